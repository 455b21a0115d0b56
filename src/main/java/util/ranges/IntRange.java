/*
 * Closed integer range with step 1, where first > last means the range is empty.
 */
package util.ranges;

public final class IntRange extends IntProgression {
	public static final IntRange EMPTY = new IntRange(1, 0);

	public IntRange(int first, int last) {
		super(first, last, 1);
	}

	public boolean equals(Object other) {
		if (other instanceof IntRange) {
			// Every empty range equals every other empty range, for example 5..1 equals 1..0, so
			// only non-empty ranges compare their bounds.
			if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
				IntRange range = (IntRange)other;

				if (this.first != range.first || this.last != range.last) {
					return false;
				}
			}

			return true;
		}
		return false;
	}

	public boolean contains(int value) {
		if (this.first <= value && value <= this.last) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		// Empty ranges all share -1 to stay consistent with equals. Otherwise, for example, 2..5
		// hashes to 2*31+5 = 67.
		if (this.isEmpty()) {
			return -1;
		}
		return this.first * 31 + this.last;
	}

	public boolean isEmpty() {
		if (this.first > this.last) {
			return true;
		}
		return false;
	}

	public String toString() {
		return this.first + ".." + this.last;
	}
}
