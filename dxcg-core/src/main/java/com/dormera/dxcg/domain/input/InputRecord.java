package com.dormera.dxcg.domain.input;

import java.util.List;

/**
 * An interface representing the behavior of an object that holds input
 * records.
 */
public interface InputRecord {

    /**
     * Is invalid boolean.
     *
     * @return the boolean
     */
    boolean isInvalid();

    /**
     * Gets the invalid reasons for this object.
     *
     * @return the invalid reasons
     */
    List<Exception> getInvalidReasons();

    /**
     * Gets the member id for this object.
     *
     * @return the member id
     */
    String getMemberId();

    /**
     * Sets whether this object is not intended for use in calculations.
     *
     * @param isInvalid
     *            the is invalid
     */
    void setInvalid(boolean isInvalid);

    /**
     * Sets invalid reasons as a list of exceptions.
     *
     * @param invalidReasons
     *            the invalid reasons
     */
    void setInvalidReasons(List<Exception> invalidReasons);

    /**
     * Sets the member id for this object.
     *
     * @param memberId
     *            the member id
     */
    void setMemberId(String memberId);
}
