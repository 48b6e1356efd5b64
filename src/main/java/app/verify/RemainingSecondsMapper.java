/*
 * Turns the interval's tick count into seconds left: tick 0 gives 59, and tick 59 gives 0.
 */
package app.verify;

import io.reactivex.functions.Function;

public final class RemainingSecondsMapper<T, R> implements Function<T, R> {
    public static final RemainingSecondsMapper INSTANCE = new RemainingSecondsMapper<>();

    @Override
    public Object apply(Object value) {
        Long it = (Long) value;
        return (int) (59 - it);
    }
}
