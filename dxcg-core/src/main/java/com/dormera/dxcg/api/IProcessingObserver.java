package com.dormera.dxcg.api;

/**
 * 
 * This interface should be implemented by classes that need to observe status
 * and progress while processor is running
 *
 */
public interface IProcessingObserver
{
    /**
     * notify the object, progress has been changed
     * 
     * @param proStatus
     */
    void updateProgressChange(IProcessingStatus proStatus);

    /**
     * notify the object, status has been changed
     * 
     * @param proStatus
     */
    void updateStatusChange(IProcessingStatus proStatus);
}
