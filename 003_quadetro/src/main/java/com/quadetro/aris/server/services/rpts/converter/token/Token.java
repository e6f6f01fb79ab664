/*
 * ANTLR CommonToken carrying an extra realTokenValue string alongside its type and text; the
 * one-argument constructor leaves that value null until setRealTokenValue is called.
 */
package com.quadetro.aris.server.services.rpts.converter.token;

import antlr.CommonToken;

/**
 * Token.
 * 
 * 
 */
public class Token extends CommonToken
{
	private String realTokenValue;
	
	public Token(int i, String s, String realTokenValue) 
	{
		super(i, s);
		
		this.realTokenValue = realTokenValue;
	}

	public Token(String s) 
	{
		super(s);
	}
	
	public void setRealTokenValue (String realTokenValue)
	{
		this.realTokenValue = realTokenValue;
	}
	
	public String getRealTokenValue ()
	{
		return realTokenValue;
	}	
}
