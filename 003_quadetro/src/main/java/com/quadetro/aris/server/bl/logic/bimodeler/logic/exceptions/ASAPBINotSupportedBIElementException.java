/*
 * Exception type that adds no members to AException.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions;

import com.quadetro.aris.common.AException;

public class ASAPBINotSupportedBIElementException
  extends AException
{}
