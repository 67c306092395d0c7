/*
 * A pair of ints; getRange returns start minus end.
 */
package net.alritro.api;

public record IntRange(int start, int end) {
    public int getRange() {
        return start - end;
    }
}
