package com.quadetro.aris.common.basedesigner.mail.helper;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.mail.IMailPriorityDescription;
import com.quadetro.aris.common.basedesigner.mail.implementation.MailDefaultPriorityDescription;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import javax.activation.CommandInfo;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Provider;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Mail API helper methods and constants.
 */
public abstract class MailHelper {

    // constants
    private static final String EMPTY_STRING = CommonDefaultValues.EMPTY_STRING;
    private static final String UNKNOWN = CommonDefaultValues.UNKNOWN;
    private static final IMailPriorityDescription DEFAULT_PRIORITY_DESC = new MailDefaultPriorityDescription();

    /** The internal view of no addresses */
    private static final Address[] NO_ADDRESSES = new Address[]{};

    /**
     * Returns a human readable form of the given mail provider.
     * 
     * @param provider  the given mail provider
     * 
     * @return a human readable form of the given mail provider or an empty string
     *         if mail provider is <code>null</code>
     */
    public static String toString(Provider provider) {
        // Null gives an empty string, while null fields inside a provider are passed through
        // getValue with UNKNOWN as the fallback.
        if (provider == null) {
        	return(EMPTY_STRING);
        }

        // write data to buffer
        StringBuffer info = new StringBuffer();
        info.append("javax.mail.Provider: ");
        // Provider.Type has only STORE and TRANSPORT, so every non-store provider is labeled
        // TRANSPORT.
        info.append("Type: ").append(provider.getType() == Provider.Type.STORE ? "STORE; " : "TRANSPORT; ");
        info.append("Protocol: ").append(getValue(provider.getProtocol()));
        info.append("; Vendor: ").append(getValue(provider.getVendor()));
        info.append("; Version: ").append(getValue(provider.getVersion()));
        info.append("; Class: ").append(getValue(provider.getClassName()));
        return(info.toString());
    }

    /**
     * Returns a human readable form of the given command info object.
     * 
     * @param commandInfo  the given command info object
     * 
     * @return a human readable form of the given command info object or an empty string
     *         if mail command info is <code>null</code>
     */
    public static String toString(CommandInfo commandInfo) {
        if (commandInfo == null) {
        	return(EMPTY_STRING);
        }

        // write data to buffer
        StringBuffer info = new StringBuffer();
        info.append("Name: ").append(getValue(commandInfo.getCommandName()));
        info.append("; Class: ").append(getValue(commandInfo.getCommandClass()));
        return(info.toString());
    }

    /**
     * Returns a human readable form of the given mail transport.
     * 
     * @param transport  the given mail transport
     * 
     * @return a human readable form of the given mail transport or an empty string
     *         if mail transport is <code>null</code>
     */
    public static String toString(Transport transport) {
        if (transport == null) {
        	return(EMPTY_STRING);
        }

        // write data to buffer
        StringBuffer info = new StringBuffer();
        info.append("Name: ").append(getValue(transport.getURLName().toString()));
        info.append("; Class: ").append(getValue(transport.getClass().getName()));
        return(info.toString());
    }

    /** Returns a valid version of the given string */
    private static String getValue(String string) {
        return(StringHelper.getValidString(string, UNKNOWN));
    }


    /**
     * Created an internet address based on the given string. Return value indicates whether
     * or not the string represents a valid internet address.
     * 
     * @param mailAddress  the string to check
     * 
     * @return <code>true</code> if the given string represents a valid internet address, <code>false</code> otherwise
     */
    public static boolean checkMailAddress(String mailAddress) {
        // Only AddressException maps to false; any other runtime exception from the constructor
        // propagates to the caller.
        try {
            new InternetAddress(mailAddress);
        }
        catch (AddressException exc) {
            return(false);
        }
        return(true);
    }
    
    /**
     * Send a simple message to a single recipient.
     * The given arguments must hold valid entries.
     * 
     * @param mailHost  the host address of the mail server
     * @param sender    the sender address alias
     * @param recipient the recipient address alias
     * @param cc        the cc recipient address, null and empty String values are ignored 
     * @param bcc       the bcc recipient address, null and empty String values are ignored 
     * @param subject   the subject of the mail
     * @param content   the plain text content of the mail 
     */
    public static void sendMail(String mailHost, String sender, String recipient, String cc, String bcc, String subject, String content) {
    	// A null or empty cc or bcc becomes an empty array, so no CC or BCC header is added;
    	// recipient is wrapped as given.
    	String[] ccArr = StringHelper.isValidString(cc) ? new String[]{cc} : CommonDefaultValues.NO_STRINGS;
    	String[] bccArr = StringHelper.isValidString(bcc) ? new String[]{bcc} : CommonDefaultValues.NO_STRINGS;
		sendMail(mailHost, sender, new String[]{recipient}, ccArr, bccArr, subject, content);
    }

    /**
     * Send a simple message to multiple recipients.
     * The given arguments must hold valid entries.
     * 
     * @param mailHost  the host address of the mail server
     * @param sender    the sender address alias
     * @param recipient the recipient addresses alias
     * @param cc        the cc recipient addresses
     * @param bcc       the bcc recipient addresses
     * @param subject   the subject of the mail
     * @param content   the plain text content of the mail 
     */
    public static void sendMail(String mailHost, String sender, String[] recipient, String[] cc, String[] bcc, String subject, String content) {
    	try {
    		Address[] to = getAddresses(recipient);
    		Address[] cc1 = getAddresses(cc);
    		Address[] bcc1 = getAddresses(bcc);

    		// get a session to send the message
    		Properties properties = new Properties(System.getProperties());
    		properties.put("mail.smtp.host", mailHost);
    		properties.put("mail.host", mailHost);
    		// getInstance builds a new session on each call, and the null authenticator means no
    		// login is attempted.
    		Session session = Session.getInstance(properties, null);

    		// create the mail message
    		MimeMessage message = new MimeMessage(session);
    		message.setFrom(getAddress(sender));    
    		message.addRecipients(Message.RecipientType.TO, to);
    		if(CollectionHelper.isValid(cc1)) {
    			message.addRecipients(Message.RecipientType.CC, cc1);
    		}
    		if(CollectionHelper.isValid(bcc1)) {
    			message.addRecipients(Message.RecipientType.BCC, bcc1);
    		}
    		message.setSubject(subject);
    		message.setText(content);
    		Transport.send(message);
    	} catch(MessagingException e) {
    		throw new RuntimeException(e);
    	}
	}

	/*
     * Helper methods
     */

    /**
     * Create internet addresses for the given alias strings.
     * The given array must hold valid entries.
     * 
     * @param addressAliases  the address alias strings to create internet addresses for
     * 
     * @return an array with internet addresses for the given alias strings
     */
    private static Address[] getAddresses(String[] addressAliases) {
    	// Null or empty input returns the shared zero-length array, which cannot be changed.
    	if(!CollectionHelper.isValid(addressAliases)) {
    		return(NO_ADDRESSES);
    	}
    	
    	// create an address for each alias, stopping at the first invalid one
    	Collection addresses = new ArrayList(addressAliases.length);
    	// The try encloses the whole loop, so for three aliases with the second invalid only the
    	// first address is returned.
    	try {
	    	for(String addressAlias : addressAliases) {
	    		addresses.add(getAddress(addressAlias));
	    	}
    	} catch(AddressException e) {
    		e.printStackTrace();
    	}

    	return(toAddressArray(addresses)); 
	}

    /**
     * Create an internet address from the given string.
     * The address alias must hold valid entries.
     * 
     * @param addressAlias  the address alias string to create an internet address for
     * 
     * @return an address for the given alias string
     * @throws AddressException if the given alias string is not a valid address string
     */
    private static Address getAddress(String addressAlias) throws AddressException {
    	return(new InternetAddress(addressAlias));
	}

	/**
     * Create an internet address array for the given collection of addresses.
     * The given collection must hold valid entries.
     * 
     * @param addresses  the collection of addresses to create an array for
     * 
     * @return an array with internet addresses for the given addresses
     */
    private static Address[] toAddressArray(Collection addresses) {
        // A null or empty collection yields the shared NO_ADDRESSES array rather than a new one.
        return((addresses != null && addresses.size() != 0) ? (Address[]) addresses.toArray(new Address[addresses.size()]) : NO_ADDRESSES);
    }

}
