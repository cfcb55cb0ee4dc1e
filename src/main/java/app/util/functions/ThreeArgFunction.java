/*
 * Declares a Kotlin Function type whose one method takes an ExecutionScope and two untyped
 * arguments.
 */
package app.util.functions;

import kotlin.Function;
import signals.ExecutionScope;

public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {
    Object applyInScope(ExecutionScope scope, Object first, Object second);
}
