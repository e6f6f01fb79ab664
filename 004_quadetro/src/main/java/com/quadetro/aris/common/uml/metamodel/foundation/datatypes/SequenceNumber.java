package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a sequence number of a message. 
 * 
 * It is build of a sequence of {@link SequenceDigit} objects represented by its string and integer parts.  
 */
public class SequenceNumber implements Comparable {

    
    /**
     * The digits of this sequence number.
     */
    private List<SequenceDigit> digits;


    /**
     * Contains the activator part of this sequence number. If the sequence number is a single digit number, this
     * field stays <code>null</code>. This field gets lazy instantiated in {@link #getActivatorPart()}.
     */
    private SequenceNumber activatorPart = null;
    

    /**
     * Contains the full string, the concatenation of the sequence digits. This attribute gets lazy instantiated 
     * in {@link #toString()}.
     */
    private String fullString = null;


    /**
     * Contains the hash code for this sequence number. This attribute gets lazy instantiated in {@link #hashCode()}.
     */
    private int hashCode = 0;


    /**
     * Creates the sequence number for the passed sequence digit. 
     * 
     * @param digit the sequence digit which composes the sequence number
     */
    private SequenceNumber(SequenceDigit digit) {
        
        // There is only one sequence digit, so we can set the size to 1.
        this.digits = new ArrayList<SequenceDigit>(1);
        // A number always holds at least one digit: every constructor adds one or copies a
        // non-empty prefix, and getLastDigit relies on this.
        this.digits.add(digit);
    }



    /**
     * Creates the sequence number consisting of a copy of the passed digits.
     * 
     * @param digits the sequence digits which compose the sequence number
     */
    private SequenceNumber(List<SequenceDigit> digits) {
        // The elements are copied into a new list, so a caller may pass a subList view of another
        // number's digits without the two sharing storage.
        this.digits = new ArrayList<SequenceDigit>(digits.size());
        for (SequenceDigit digit : digits) {
            this.digits.add(digit);
        }
    }



    /**
     * Creates the sequence number consisting of the activator digits followed by the passed digit.
     * 
     * @param activatorDigits the digits of the activator part
     * @param digit the last digit
     */
    private SequenceNumber(List<SequenceDigit> activatorDigits, SequenceDigit digit) {
        
        // The new sequence number contains all sequence digits of the activator part and an additional digit  
        this.digits = new ArrayList<SequenceDigit>(activatorDigits.size() + 1);
        // The activator's list itself is never stored; activator 1.2 and digit 1 give 1.2.1.
        for (SequenceDigit sequenceDigit : activatorDigits) {
            this.digits.add(sequenceDigit);
        }
        this.digits.add(digit); 
    }



    /**
     * Creates the first sequence number with a sequential digit.
     * 
     * @return the sequence number
     */
    public static SequenceNumber createFirstSequential() {
        return new SequenceNumber(SequenceDigit.createFirstSequential());
    }


    /**
     * Creates the first sequence number with a parallel digit.
     * 
     * @return the sequence number
     */
    public static SequenceNumber createFirstParallel() {
        return new SequenceNumber(SequenceDigit.createFirstParallel());
    }


    /**
     * Creates a sequence number activated by the passed one, ending with a first sequential digit.
     * 
     * @param activator the activating sequence number
     * @return the new sequence number
     */
    public static SequenceNumber createSequentiallyActivated(SequenceNumber activator) {
        // For example activator 2a gives 2a.1.
        return new SequenceNumber(activator.digits, SequenceDigit.createFirstSequential());
    }


    /**
     * Creates a sequence number activated by the passed one, ending with a first parallel digit.
     * 
     * @param activator the activating sequence number
     * @return the new sequence number
     */
    public static SequenceNumber createParallelActivated(SequenceNumber activator) {
        // For example activator 2a gives 2a.1a.
        return new SequenceNumber(activator.digits, SequenceDigit.createFirstParallel());
    }



    /**
     * Creates the sequential successor of the passed sequence number by advancing its last digit.
     * 
     * @param predecessor the predecessor
     * @return the successor
     */
    public static SequenceNumber createSequentialSuccessor(SequenceNumber predecessor) {
        // Only the last digit advances and the prefix is kept: 1.2 becomes 1.3, and 1.2a becomes
        // 1.3.
        if (predecessor.digits.size() == 1) {
            return new SequenceNumber(SequenceDigit.createSequentialSuccessor(predecessor.digits.
                    get(predecessor.digits.size() - 1)));
        } else {
            return new SequenceNumber(predecessor.digits.subList(0, predecessor.digits.size() - 1), 
                    SequenceDigit.createSequentialSuccessor(predecessor.digits.
                            get(predecessor.digits.size() - 1)));
        }
    }



    /**
     * Creates the parallel successor of the passed sequence number by advancing the string part of its last digit.
     * 
     * @param predecessor the predecessor
     * @return the successor
     */
    public static SequenceNumber createParallelSuccessor(SequenceNumber predecessor) {
        Assertions.assertArgument(predecessor.getLastDigit().getStringPart().length() > 0, "The string part of " + 
                "the last digit of the argument 'predecessor' must not be empty");
        // For example 1.2a becomes 1.2b; a last digit without a string part fails the check above.
        if (predecessor.digits.size() == 1) {            
            return new SequenceNumber(SequenceDigit.createParallelSuccessor(predecessor.digits. 
                    get(predecessor.digits.size() - 1)));
        } else {            
            return new SequenceNumber(predecessor.digits.subList(0, predecessor.digits.size() - 1), 
                    SequenceDigit.createParallelSuccessor(predecessor.digits.
                            get(predecessor.digits.size() - 1)));            
        }
    }



    /**
     * Creates a successor whose last digit is the next number with a first parallel string part.
     * 
     * @param predecessor the predecessor
     * @return the successor
     */
    public static SequenceNumber createParallelSuccessorSequentially(SequenceNumber predecessor) {
        // For example 1.2 becomes 1.3a, and 4 becomes 5a.
        if (predecessor.digits.size() == 1) {
            return new SequenceNumber(SequenceDigit.
                    createParallelSuccessorSequentially(predecessor.digits.get(predecessor.digits.size() - 1)));
        } else {
            return new SequenceNumber(predecessor.digits.subList(0, predecessor.digits.size() - 1), 
                    SequenceDigit.createParallelSuccessorSequentially(predecessor.digits.
                            get(predecessor.digits.size() - 1)));
        }
    }


    /**
     * Returns the activator part of this sequence number.
     * 
     * @return the activator part of this sequence number
     */
    public final SequenceNumber getActivatorPart() {
        
        // If the sequence number has only one digit, there is no activator part
        if (this.digits.size() == 1) {
            // A single-digit number has no activator, so callers must handle null.
            return null;
        } else {

            // if the activator part is not created before, call the constructor of this 
            // class
            if (activatorPart == null) {
                // Built once and cached; the digits never change after construction, so the cached
                // prefix stays valid. For 1.2a.3 the activator part is 1.2a.
                activatorPart = new SequenceNumber(this.digits.subList(0, digits.size() - 1));
            } 
            return activatorPart; 
        }
    }


    /**
     * Retrieves the last {@link SequenceDigit} of this sequence number. 
     * 
     * @return the last sequence digit
     */
    public final SequenceDigit getLastDigit() {
        return this.digits.get(digits.size() - 1);
    }


    /**
     * {@inheritDoc}
     * 
     * @param obj the object this object shall be compared with
     * @return an integer representing a negative integer, zero, or a positive integer covering the relationship
     *  between the sequence number <code>obj</code> and this sequence number 
     */
    public int compareTo(Object obj) {
        return this.compareTo((SequenceNumber) obj);
    }
    


    /**
     * Compares this sequence number and the passed sequence number in regard to the order of the messages 
     * represented by these sequence numbers respectively.
     *   
     * @param number the sequence number which shall be compared with this sequence number 
     * @return an integer representing the result of the comparison of this sequence number and <code>number</code>
     */
    public int compareTo(SequenceNumber number) {

        // Iterate through the array of sequence digits
        for (int i = 0; i < this.digits.size() && i < number.digits.size(); i++) {

            // Compare the actual sequence digits, if they don't match the comparison's result can be returned here
            // since each digit represents a message
            int digitResult = this.digits.get(i).compareTo(number.digits.get(i));
            // The first differing digit decides, so 1.3 sorts after 1.2.5. If one number is a
            // prefix of the other, the shorter sorts first: 1.2 before 1.2.1.
            if (digitResult != 0) {
                return digitResult;
            }
        }

        // If we reach this point, the sequence digits all matched. Therefore the result can be determined by
        // the number of digits.
        return this.digits.size() - number.digits.size();
    }


    /**
     * {@inheritDoc}
     * 
     * @param o the object this object shall be compared with
     * @return <code>true</code> if the passed object is a sequence number object that is identical to this sequence 
     *  number, <code>false</code> otherwise
     */
    public boolean equals(Object o) {
        if (!(o instanceof SequenceNumber)) {
            return false;
        }
        // Equal means the same length and equal digits at every position, which matches hashCode
        // over the digit list.
        return this.compareTo(o) == 0;
    }


    /**
     * {@inheritDoc}
     * 
     * @return the whole sequence number (logically the concatenation of the string representation of the sequence 
     *  digits with dots between the digits)
     */
    public String toString() {
        // Cached after the first call; the digits never change, so the string stays valid.
        if (this.fullString == null) {
            
            // The full string is not created till now. Create the string buffer (containing and storing the full 
            // string) and calculate it
            createFullString();
        }
        return this.fullString;
    }



    /**
     * Creates the full sequence number and saves it for further usage.
     */
    private void createFullString() {
        
        // Create a string buffer for better performance. Use default capacity of the string buffer
        StringBuffer buffer = new StringBuffer();
        
        // Iterate through all digits and append their representations to the string buffer
        for (int i = 0; i < this.digits.size(); i++) {
            // Digits are joined with dots, e.g. 1, 2a and 3 give "1.2a.3", with no dot after the
            // last digit.
            buffer.append(this.digits.get(i).toString());
            if (i < this.digits.size() - 1) {

                // Separate the digits with dots
                buffer.append('.');
            }
        }
        
        // Assign the full string to the respective field
        fullString = buffer.toString();
    }


    /**
     * {@inheritDoc}
     * 
     * @return the hash code value for this sequence number
     */
    public int hashCode() {
        
        // If hash code is not retrieved till now, get one and have the object save it
        if (hashCode == 0) {
            // List.hashCode combines the digit hash codes in order, so equal numbers hash alike. A
            // result of 0 is recomputed on each call.
            hashCode = 31 * digits.hashCode() + 29;
        }
        return hashCode;
    }  
    
}
