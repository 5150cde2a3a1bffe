// Stand-in for DataFixerUpper.
package com.mojang.datafixers.util;
import java.util.function.Function;
/**
 * Accessors give raw values, not Optional.
 */
public record Either<L, R>(L left, R right) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) { return left != null ? l.apply(left) : r.apply(right); }
}
