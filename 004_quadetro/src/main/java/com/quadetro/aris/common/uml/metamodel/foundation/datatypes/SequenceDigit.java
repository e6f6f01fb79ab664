package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.utils.Assertions;

/**
 * A single digit of a sequence number, built of an integer part and a string part.
 */
public class SequenceDigit implements Comparable {

    /**
     * An array of characters needed to calculate parallel successors of SequenceDigit objects.
     */
    private static char[] characters = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 
        'y', 'z'};


    /**
     * the integer part of this digit
     */
    private int integerPart;


    /**
     * The string part of this digit.
     */
    private String stringPart;


    /**
     * The full string for this digit. Gets lazy instantiated in {@link #toString()}).
     */
    private String fullString = null;


    /**
     * The hash code for this sequence digit. Gets lazy instantiated in {@link #hashCode()}.
     */
    private int hashCode = 0;



    /**
     * Creates a sequence digit.
     * 
     * @param integerPart the integer part of the sequence digit
     * @param stringPart the string part of the sequence digit
     */
    private SequenceDigit(int integerPart, String stringPart) {
        // Every factory starts at 1 and only adds 1, so this holds unless a predecessor at
        // Integer.MAX_VALUE wraps to a negative value, which fails this check.
        Assertions.assertArgument(integerPart > 0, "The argument 'digit' must be greater than 0!");
        Assertions.assertNotNull(stringPart, "The argument 'string' must not be null!");
        this.integerPart = integerPart;
        this.stringPart = stringPart;
    }


    /**
     * Creates the first sequence digit which is allowed to be followed by a sequentially related digit (SD2).
     * 
     * @return a sequence digit
     */
    public static SequenceDigit createFirstSequential() {
        // An empty string part marks a sequential digit; such a digit has no parallel successor.
        return new SequenceDigit(1, "");
    }


    /**
     * Creates the first sequence digit which is allowed to be followed by a parallel related digit (SD2).
     * 
     * @return a sequence digit
     */
    public static SequenceDigit createFirstParallel() {
        // "a" is the first string part of the parallel range, so createParallelSuccessor can be
        // applied to this digit.
        return new SequenceDigit(1, "a");
    }


    /**
     * Creates a successor of the passed sequence digit which is allowed to be followed by a sequentially related 
     * digit (SD2).
     * 
     * @param predecessor the predecessor for which a successor shall be created
     * @return a sequence digit being a successor of the passed sequence digit 
     */
    public static SequenceDigit createSequentialSuccessor(SequenceDigit predecessor) {
        // The string part is dropped: 3a becomes 4, not 4a.
        return new SequenceDigit(predecessor.integerPart + 1, "");
    }


    /**
     * Creates a successor of the passed sequence digit which is allowed to be followed by a parallel
     * related digit (SD2). 
     * 
     * The string part of this successor is lexicographically higher than the string part of the predecessor. 
     * 
     * @param predecessor the predecessor for which a hierarchical successor shall be created 
     * @return a sequence digit being a parallel successor of the passed sequence digit
     */
    public static SequenceDigit createParallelSuccessor(SequenceDigit predecessor) {
        // A sequential digit such as 3 has no string part to advance;
        // createParallelSuccessorSequentially turns it into 4a instead.
        Assertions.assertArgument(predecessor.getStringPart().length() > 0, "The argument 'predecessor' " +
                "must not have an empty string part!");
        // The number part is kept: 3a becomes 3b, and 3z becomes 3za.
        return new SequenceDigit(predecessor.integerPart, getNextString(predecessor.getStringPart()));
    }


    /**
     * Creates a successor of the passed sequence digit which is allowed to be followed by a parallel related
     * digit (SD2). 
     * 
     * For example, the successor of the sequence digit 2 is a sequence digit 3a.
     * 
     * @param predecessor the predecessor for which a parallel successor shall be created
     * @return a sequence digit representing the first parallel successor of the predecessor
     */
    public static SequenceDigit createParallelSuccessorSequentially(SequenceDigit predecessor) {
        return new SequenceDigit(predecessor.integerPart + 1, "a");
    }



    /**
     * Takes a string and makes a lexicographically higher string.
     * 
     * @return the lexicographically higher string
     */
    private static String getNextString(String string) {

        // If the string ends with "z", we add "a" to string as an additional character 
        if (string.endsWith("z")) {
            // Appending keeps the result above its input in String.compareTo order, "z" before
            // "za" and "zz" before "zza", where wrapping to "a" would sort before the predecessor.
            return string + "a";
        }

        // Get the next string in regard to the given string where all but the last character of the string
        // result equal to the string we reviced
        String resultString;
        // Only the last character changes, e.g. "b" becomes "c" and "za" becomes "zb".
        if (string.length() == 1) {
            resultString = String.valueOf(getNextChar(string.charAt(0)));
        } else {
            resultString = (string.substring(0, string.length() - 1)) + getNextChar(string.charAt(string.length() - 1));
        }
        return resultString;
    }



    /**
     * Gets a character and returns the next character within the character array {@link #characters}. 
     * 
     * @param character the character for that the next character in the character array will be retrieved
     * @return the next character of the character handed over to this method
     */
    private static char getNextChar(char character) {
        // A character outside 'a' to 'z' yields position -1, so the next character returned is
        // 'a'.
        int position = getCharPosition(character);
        if (position == characters.length - 1) {
            return characters[0];
        }
        return characters[position + 1];
    }



    /**
     * Retrieves the position of a character in the character array {@link #characters}.
     * 
     * @param character the character for which the position shall be retrieved
     * @return the position of <code>character</code>
     */
    private static int getCharPosition(char character) {
        for (int i = 0; i < characters.length; i++) {
            if (characters[i] == character) {
                return i;
            }
        }

        // The character is not stored within the array
        return -1;
    }


    /**
     * Returns the number part of this sequence digit as an int.
     * 
     * @return the number part of this sequence digit
     */
    public int getNumberPart() {
        return this.integerPart;
    }


    /**
     * Returns the string part of this sequence digit as a string.
     * 
     * @return the string part of the sequence digit
     */
    public String getStringPart() {
        return this.stringPart;
    }


    /**
     * {@inheritDoc}
     * 
     * @param obj the object to be compared with this sequence digit
     * @return an integer representing a negative integer, zero, or a positive int covering the relationship between
     *  <code>obj</code> and this sequence digit
     */
    public int compareTo(Object obj) {
        return compareTo((SequenceDigit) obj);
    }


    /**
     * Compares this sequence digit with another sequence digit.
     * 
     * @param digit the sequence digit this digit shall be compared with
     * return an int representing a negative integer, zero, or a positive integer in regard to the relationship 
     *  between this sequence digit and <code>digit</code>
     */
    public int compareTo(SequenceDigit digit) {
        // Number parts decide first and are compared as integers, so 2 sorts before 10 and 3z
        // before 4.
        if (integerPart < digit.integerPart) {
            return -1;
        } else if (integerPart > digit.integerPart) {
            return 1;
        } else {
            // With equal numbers the string parts decide: 3 sorts before 3a, and 3z before 3za.
            return stringPart.compareTo(digit.stringPart);
        }
    }


    /**
     * {@inheritDoc}
     * 
     * @param obj the object that shall be compared with this object
     * @return <code>true</code> if the passed object represents a sequence digit equal to this sequence digit;
     *  <code>false</code> otherwise
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SequenceDigit)) {
            return false;
        }
        // compareTo returns 0 only when both parts are equal, so equals agrees with the ordering
        // and with hashCode.
        return this.compareTo(obj) == 0;
    }


    /**
     * {@inheritDoc}
     * 
     * @return the full string
     */
    public String toString() {

        // If the full string is not retrieved till now, concatenate the string parts and have the object save it
        if (fullString == null) {
            // For example 3 and "a" give "3a"; neither part changes after construction, so the
            // cached string stays valid.
            fullString = Integer.toString(integerPart) + stringPart;
        }
        return fullString;
    }


    /**
     * {@inheritDoc}
     * 
     * @return a hash code for this sequence digit
     */
    public int hashCode() {

        // If hash code is not retrieved till now, get one and have the object save it
        if (hashCode == 0) {
            // For 3a: "a".hashCode() is 97, giving 31 * 97 + 3 = 3010. A result of 0 is recomputed
            // on each call.
            hashCode = 31 * stringPart.hashCode() + integerPart;
        }
        return hashCode;
    }   

}
