package com.dormera.dxcg.domain.config;

import com.dormera.dxcg.domain.grouper.HashModel;

import java.util.List;

/**
 * This interface can be implemented by classes which need support for dealing
 * with "model specific" settings
 *
 */
public interface IConfigModels
{
    List<HashModel> getHashModels();

    void setHashModels(List<HashModel> hashModels);

    /**
     * These flags are stored on their own, apart from getHashModels, so they must be set again
     * whenever the model list changes.
     */
    boolean hasOnlyRxModels();

    void setHasOnlyRxModels(boolean hasOnlyRxModels);

    boolean hasAnyRxModel();

    void setHasAnyRxModels(boolean hasAnyRxModel);

    /**
     * True once the run has prepared the model list (model flags, generated output ranges,
     * underlying and chained models), so that a config handed in again is not prepared twice.
     */
    boolean isPrepared();

    void setPrepared(boolean prepared);
}
