/*
 * Error codes for ADomException, numbered from DOM_BASE 20000 plus one through five.
 */
package com.quadetro.domhelper;

interface IDomExceptionConstants
    {
    int DOM_BASE = 20000;
    int ENCODING = DOM_BASE + 1;
    int UTF_8_ENCODING = DOM_BASE + 2;
    int SAX = DOM_BASE + 3;
    int PARSER_CONFIGURATION = DOM_BASE + 4;
    int IO = DOM_BASE + 5;
    }
