/*
 * Value made of two Keys and an Index. Equality compares all three with null-safe checks. The hash
 * XORs the three hashes, with a null counting as zero.
 */
package model;

import java.util.Objects;

import keys.Index;
import keys.Key;

public final class Triple2 {
    public final Key first;
    public final Key second;
    public final Index third;

    public Triple2(Key first, Key second, Index third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Triple2)) {
            return false;
        }
        Triple2 other = (Triple2) o;
        return Objects.equals(this.first, other.first)
                && Objects.equals(this.second, other.second)
                && Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    @Override
    public final String toString() {
        // The text has the form "[ first , second : n ]", where n is the Index's value field.
        StringBuilder builder = new StringBuilder("[ ").append(this.first).append(" , ").append(this.second).append(" : ");
        Index third = this.third;
        // A null third prints as "null" instead of failing on the value field.
        return builder.append(third == null ? "null" : (Object) Integer.valueOf(third.value)).append(" ]").toString();
    }
}
