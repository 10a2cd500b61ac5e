/*
 * Holds a run's progress, message and status and passes them to the observers added to it. The
 * setters only store values. Observers hear of a change only when updateProgress or updateStatus
 * is called afterwards. Each observer is told in the order it was added and receives this object,
 * from which it reads the current values.
 */
package com.dormera.dxcg.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress and status of a run, told to every observer added to it.
 */
public class ProcessingStatus implements IProcessingStatus
{
    /**
     * The state of a run.
     */
    public enum Status
    {
        NOT_STARTED, RUNNING, COMPLETED, FAILED, CANCELLED
    }

    /**
     * An observer added twice is kept twice, so it is told twice on each update.
     */
    private final List<IProcessingObserver> observers = new ArrayList<>();
    private int progress;
    private String message;
    /**
     * A new object reports NOT_STARTED until setStatus is called.
     */
    private Status status = Status.NOT_STARTED;

    @Override
    public int getProgress()
    {
        return progress;
    }

    @Override
    public void setProgress(final int progress)
    {
        this.progress = progress;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public void setMessage(final String message)
    {
        this.message = message;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }

    @Override
    public void setStatus(final Status status)
    {
        this.status = status;
    }

    @Override
    public void updateProgress()
    {
        // The new values must be set before this call, because observers read them back from this
        // object.
        for (IProcessingObserver observer : observers)
        {
            observer.updateProgressChange(this);
        }
    }

    @Override
    public void updateStatus()
    {
        for (IProcessingObserver observer : observers)
        {
            observer.updateStatusChange(this);
        }
    }

    @Override
    public void addObserver(final IProcessingObserver proObserver)
    {
        observers.add(proObserver);
    }
}
