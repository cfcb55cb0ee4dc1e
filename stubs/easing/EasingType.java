// Stand-in for the YoYo animations library's easing choice (Skill): names the easing evaluator class to build.
package easing;

public final class EasingType {

    /**
     * A subclass of com.daimajia.easing.BaseEasingMethod with a public (float) constructor.
     */
    public final Class<?> evaluatorClass;

    public EasingType(Class<?> evaluatorClass) {
        this.evaluatorClass = evaluatorClass;
    }
}
