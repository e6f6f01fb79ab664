/*
 * Copies message level and text between the CORBA and core VMessage classes in both directions,
 * for single values, arrays and arrays of arrays. Single values map null to null. Arrays map a
 * null input to an empty array and keep null elements as null. Two-dimensional inputs turn null
 * rows into empty rows because each row goes through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public 
class VMessageConvertor {

    static public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage  convert( com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage message) {

        if( message == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage vMessage = 
            new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage(); 
        
        // The int is copied by value and the String reference is shared; no copy is needed since
        // Java strings are immutable.
        vMessage.mMessageLevel = message.mMessageLevel;
        vMessage.mMessage = message.mMessage;
        
        return vMessage;
    } // convert (CORBA --> core)

    static public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] convert( com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[] message) {

        if( message == null) {
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[0];
        }
        
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] listOfVMessage = 
            new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[message.length];
        
        for(int i = 0; i < message.length; i++) {
            // Example: {m, null} gives a length-2 array {m', null}.
            listOfVMessage[i] = convert(message[i]);
        }
        
        return listOfVMessage;
    } // convert (CORBA --> core)

    static public com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] convert( com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[][] message) {

        if( message == null) {
            return new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[0][];
        }
        
        com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] listOfVMessage = 
            new com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[message.length][];
        
        for(int i = 0; i < message.length; i++) {
            // Example: {{m}, null} gives {{m'}, {}}, since the one-dimensional overload returns an
            // empty array for the null row.
            listOfVMessage[i] = convert(message[i]);
        }
        
        return listOfVMessage;
    } // convert (CORBA --> core)

    static public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage  convert( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage message) {

        if( message == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage vMessage = 
            new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage(); 
        
        // Same field-by-field copy as the CORBA-to-core direction.
        vMessage.mMessageLevel = message.mMessageLevel;
        vMessage.mMessage = message.mMessage;
        
        return vMessage;
    } // convert (core --> CORBA)

    static public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[] convert( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[] message) {

        if( message == null) {
            // A null input yields an empty CORBA array, matching the other direction.
            return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[0];
        }
        
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[] listOfVMessage = 
            new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[message.length];
        
        for(int i = 0; i < message.length; i++) {
            listOfVMessage[i] = convert(message[i]);
        }
        
        return listOfVMessage;
    } // convert (core --> CORBA)

    static public com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[][] convert( com.quadetro.aris.cltech.common.core.businessrulesdesigner.VMessage[][] message) {

        if( message == null) {
            // A null outer array gives a zero-length result, and null rows become empty rows as in
            // the CORBA-to-core version.
            return new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[0][];
        }
        
        com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[][] listOfVMessage = 
            new com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VMessage[message.length][];
        
        for(int i = 0; i < message.length; i++) {
            listOfVMessage[i] = convert(message[i]);
        }
        
        return listOfVMessage;
    } // convert (core --> CORBA)

} // VMessageConvertor
