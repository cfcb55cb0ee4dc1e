// Stand-in for kotlinx-coroutines' CoroutineScope: the scope a coroutine body runs in.
package signals;

/**
 * Declares no coroutineContext, unlike kotlinx-coroutines' CoroutineScope.
 */
public interface ExecutionScope {
}
