/*
 * Stand-in for kotlin's Function2.
 */
package unnamed;

/** A function of two arguments (a suspend lambda of one takes its continuation second). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
