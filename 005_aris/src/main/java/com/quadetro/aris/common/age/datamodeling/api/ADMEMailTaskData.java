/*
 * Holds the addresses, content and SMTP settings of one email task. Values are set only through a
 * constructor and read through getters; with no setters, an instance keeps the values it was built
 * with.
 */
package com.quadetro.aris.common.age.datamodeling.api;

/**
 * Class for the data of an email task.
 */
public class ADMEMailTaskData
{
	private String to;
	private String cc;
	private String from;
	private String subject;
	private String text;
	private String smtpHost;
	private String smtpAuth;
	/**
	 * A Boolean rather than a boolean, so it can be null as well as true or false; the empty
	 * constructor leaves it null.
	 */
	private Boolean smtpStartTLS;
	private String smtpUserName;
	private String smtpPassword;
	
	/**
	 * An empty constructor. All the used attributes will be {@code null}
	 */	
	public ADMEMailTaskData()
	{
		super();
	}

	/**
	 * Constructs new email task data information object.
	 */

	public ADMEMailTaskData(String to, String cc, String from, String subject, String text,
			String smtpHost, String smtpAuth, Boolean smtpStartTLS, String smtpUserName, String smtpPassword)
	{
		super();
		this.to = to;
		this.cc = cc;
		this.from = from;
		this.subject = subject;
		this.text = text;
		this.smtpHost = smtpHost;
		this.smtpAuth = smtpAuth;
		this.smtpStartTLS = smtpStartTLS;
		this.smtpUserName = smtpUserName;
		this.smtpPassword = smtpPassword;
	}

	public String getTo()						{ return to; 			}
	
	public String getCc()						{ return cc;			}
	
	public String getFrom()						{ return from;			}
	
	public String getSubject()					{ return subject;		}
	
	public String getText()						{ return text;			}
	
	public String getSmtpHost()					{ return smtpHost;		}
	
	public String getSmtpAuth()					{ return smtpAuth;		}
	
	/**
	 * May return null, so a caller that unboxes it directly, as in an if test, gets a
	 * NullPointerException.
	 */
	public Boolean isSmtpStartTLS()				{ return smtpStartTLS;	}
	
	public String getSmtpUserName()				{ return smtpUserName;	}
	
	public String getSmtpPassword()				{ return smtpPassword;	}
}
