package com.dormera.dxcg.api;

/**
 * An interface exposes progress and status of a typical process or observers.
 *
 */
public interface IProcessingStatus
{
    /**
     * This method returns the progress value been processed.
     * 
     * @return percent of progress
     */
    int getProgress();

    /**
     * This method is to set the value of progress.
     * 
     * @param progress
     *            value in percentage
     */
    void setProgress(int progress);

    /**
     * This method returns the status and message about a process.
     * 
     * @return message
     */
    String getMessage();

    /**
     * This method is to set the value for message and presented to user.
     * 
     * @param message
     *            is a outcome of a process.
     */
    void setMessage(String message);

    /**
     * This method returns the status and message about a process.
     * 
     * @return status of the process
     */
    ProcessingStatus.Status getStatus();

    /**
     * This method is to set the value for status.
     * 
     * @param status
     */
    void setStatus(ProcessingStatus.Status status);

    /**
     * Notify observers the progress has been changed
     */
    void updateProgress();

    /**
     * Notify observers status has been changed
     */
    void updateStatus();

    /**
     * add {@link IProcessingObserver} to the list of observing for
     * additional/removal action
     * 
     * @param proObserver
     */
    void addObserver(IProcessingObserver proObserver);
}
