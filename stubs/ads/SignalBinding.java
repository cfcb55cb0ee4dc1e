// Stand-in for Play services ads' binding of one signal source to its context.
package ads;

public final class SignalBinding {

    public final SignalSource signal;
    public final SignalContext context;

    public SignalBinding(SignalSource signal, SignalContext context) {
        this.signal = signal;
        this.context = context;
    }
}
