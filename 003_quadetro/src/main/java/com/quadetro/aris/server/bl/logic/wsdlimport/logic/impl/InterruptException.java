package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

/**
 * This exception is thrown in case a user abortion is detected during an import process.
 * 
 */
public class InterruptException extends RuntimeException {

}
