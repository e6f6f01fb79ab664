package com.quadetro.aris.common.bo.cube;

/**
 * Exception for ABOMatrix Value calculation.
 * The virtual base class <code>ABOMatrix</code> already necessary values (maintained values of the
 * different <code>ABOubjectItems</code>) to calculate the value.
 * If new calculated values can't be calculated, e.g. for division with a KPI being unmaintained at that point
 * according to the filter, the calculation will be aborted with an <code>ABOCannotCalculateException</code>.
 * In this case, however, the matrix will't change it's unmaintained value.   
 */
public class ABOCannotCalculateException extends Exception {

    /**
     * Leaves the message null.
     */
    public ABOCannotCalculateException() {
        super();
    }


    public ABOCannotCalculateException(String theMsg) {
        super(theMsg);
    }
    
    /**
     * @param sourceException
     */
    public ABOCannotCalculateException(Exception sourceException) {
        // Keeps the source as the cause, and the message becomes the cause's toString().
        super(sourceException);
    }



    /**
     * @param message
     * @param sourceException
     */
    public ABOCannotCalculateException(String message, Exception sourceException) {
        super(message, sourceException);
    }

    /**
     * @return Message
     */
    public String getMessage() {
        // Only delegates, so the result is the same as the inherited getMessage().
        return super.getMessage();
    }
    
}
