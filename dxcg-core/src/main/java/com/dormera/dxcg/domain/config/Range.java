package com.dormera.dxcg.domain.config;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * An inclusive span of integer positions, from begin to end. Equality and hash use both positions,
 * while ordering uses begin alone. Subclasses such as OutputRange inherit equals, so their extra
 * fields play no part in equality.
 */
public class Range implements Serializable, Comparable<Range> {
	private static final long serialVersionUID = 8386413414455917137L;
	private int begin;
	private int end;
	public static final int INITIAL_RANGE = -1;

	public Range(int begin, int end) {
		// Only this constructor validates. (3, 5) is accepted; (5, 3) and (-1, 2) throw.
		if (begin >= 0 && end >= 0 && end >= begin) {
			this.begin = begin;
			this.end = end;
		} else {
			throw new IllegalArgumentException("Illegal argument passed to GroupVariable constructor.");
		}
	}

	/**
	 * No check here, so a negative position is kept as given.
	 */
	public Range(int position) {
		this.begin = position;
		this.end = position;
	}

	/**
	 * Both positions start at INITIAL_RANGE (-1), which marks a range that is not yet placed;
	 * getWidth then returns 1.
	 */
	public Range() {
		this.begin = INITIAL_RANGE;
		this.end = INITIAL_RANGE;
	}

	@Override
	public boolean equals(Object obj) {
		// Uses instanceof, so an OutputRange with the same positions as a plain Range compares
		// equal.
		if (!(obj instanceof Range))
			return false;
		if (obj == this)
			return true;

		return new EqualsBuilder().append(begin, ((Range) obj).getBegin()).append(end, ((Range) obj).getEnd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 31).
				append(begin).
				append(end).
				toHashCode();
	}
	
	public int getWidth() {
		// Both ends count: begin 10 and end 14 give a width of 5.
		return (end - begin) + 1;
	}

	public int getBegin() {
		return begin;
	}

	/**
	 * The setters do not re-check, so begin can be set past end.
	 */
	public void setBegin(int begin) {
		this.begin = begin;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	@Override
	public int compareTo(Range o) {
		// Ranges with the same begin but a different end compare as 0, although equals reports
		// them unequal.
		return Integer.compare(this.begin, o.begin);
	}
}
