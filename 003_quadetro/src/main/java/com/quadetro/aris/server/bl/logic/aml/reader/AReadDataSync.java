package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.server.common.concurrent.IThread;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class synchronizes the reader and the processor of the read data.
 * 
 *
 */
public final class AReadDataSync implements IReadDataSync
{
	/**
	 * Batch size. The reader pauses once a content map reaches exactly this many entries.
	 */
	private int m_DataToReadCnt;
	private volatile boolean m_bReaderCanceled = false;
	private volatile boolean m_bReaderFinished = false;
	/**
	 * True while the reader blocks in waitForProcessor. Cleared by waitForReader or by a finish or
	 * cancel signal.
	 */
	private volatile boolean m_bReaderWaits;
    /**
     * True while the processor blocks in waitForReader. Cleared by waitForProcessor or by a finish
     * or cancel signal.
     */
    private volatile boolean m_bProcessorWaits;
    
    
    
    /**
     * Initializes the sync.
     * 
     * @param _m_DataToReadCnt How much items have to be read until Reader waits for Processor.
     */
    public void init(int _m_DataToReadCnt)
    {
        m_DataToReadCnt = _m_DataToReadCnt;
    }



    public int getDataToReadCnt() 
    {
    	return m_DataToReadCnt;
	}



    public synchronized boolean isReaderCanceled() 
    {
		return m_bReaderCanceled;
	}
    
    
    public synchronized boolean isReaderFinished()
    {
        return m_bReaderFinished;
    }
    
    
    /**
     * Cancelling wakes both sides. Each of them then throws AMLImportException when it leaves its
     * wait.
     */
    public synchronized void signalReaderCanceled() 
    {
    	m_bReaderCanceled = true;
        
        //free all waiting Threads
        freeAllWaitingThreads();
	}
    
    
    /**
     * Finishing wakes both sides without an exception, so the processor can drain what is left.
     */
    public synchronized void signalReaderFinished() 
    {
        m_bReaderFinished = true;
        
        //free all waiting Threads
        freeAllWaitingThreads();
    }
    
    
    private synchronized void freeAllWaitingThreads()
    {
        m_bReaderWaits = false;
        m_bProcessorWaits = false;
        this.notifyAll();
    }


    /**
     * The processor is released before the reader blocks. In the other order both sides could wait
     * on each other. An interrupt is only logged, and the loop waits again until the flag is
     * cleared.
     */
    public synchronized void waitForProcessor() throws AMLImportException 
    {
        m_bProcessorWaits = false;
    	this.notifyAll();

        m_bReaderWaits = true;
        while(m_bReaderWaits)
        {
            try {
				this.wait();
			} catch (InterruptedException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            }
        }
        
		if(isReaderCanceled())
		{
			throw new AMLImportException(5, "The XML Import is canceled");
		}
	}


	/**
	 * Returns at once only when the worker thread has ended and the reader reported finished. In
	 * every other case it releases the reader and blocks until the reader pauses, finishes or
	 * cancels. A finish that was already signalled ends the wait at once.
	 */
	public synchronized void waitForReader(IThread workerThread) throws AMLImportException 
    {
        if ((workerThread.isAlive() == false) && (isReaderFinished() == true))
        {
            //Reader has finished work! 
            //There is nothing more to do here; simply return.
        }
        else
        {
        	m_bReaderWaits = false;
        	this.notifyAll();

        	m_bProcessorWaits = true;
        	while(m_bProcessorWaits && !m_bReaderFinished)
        	{
        		try {
        			this.wait();
        		} catch (InterruptedException e) {
        			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
        		}
        	}

        	if(isReaderCanceled())
        	{
        		throw new AMLImportException(5, "The XML Import is canceled");
        	}
        }
    }
    
    
}   //end of class
