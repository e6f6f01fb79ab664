package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.mail.helper.MailHelper;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.serialization.SerializationHelper;
import com.quadetro.aris.common.basedesigner.serialization.SerializationInfo;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import java.io.File;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.activation.CommandInfo;
import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;
import javax.mail.Provider;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.sql.DataSource;

/**
 * Writes diagnostic text about databases, data sources, serialization, mail and the logging system
 * into {@link LoggingData}.
 */
public abstract class LoggerHelper {
	
	protected static final String ERROR_CONDITION;

	protected static final String COMMA_SEPARATOR;
	
	protected static final String NULL_MESSAGE;
	
	protected static final String NONE;
	
	/** The default value shown for unset system properties */
	public static final String NOT_SET;
	
	/** parameter type list for methods like supportsConvert(int, int) */
	private static final Class[] INT_PAR_TYPE;
	
	/** the static SQL type fields */
	private static Field[] TYPES_FIELDS;
	/**
	 * Holds the constant value of each field in TYPES_FIELDS at the same index. Null entries are
	 * skipped when the conversion matrix is built.
	 */
	private static Integer[] TYPES_FIELD_VALUES;
	
	/**
	 * Shared by all mail logging methods. Both values must be set before those methods run.
	 */
	private static Session MAIL_SESSION;
	private static InternetAddress INTERNET_ADDRESS;
	
	protected static final String COLON_SEP;
	protected static final String JAVA_LOGGING_SYSTEM_STR;
	protected static final String JAVA_MAIL_SYSTEM_STR;
	
	protected static final Comparator<? super Class> CLASSNAME_COMPARATOR;
	
	protected static final Comparator<? super SerializationInfo> SERIALIZATION_INFO_COMPARATOR;
	
	protected static final Comparator<? super ObjectStreamField> OBJECTSTREAM_FIELD_COMPARATOR;
	
	
	/**
	 * Filter for LoggerHelper methods.
	 */
	public interface ILoggerFilter {
		/**
		 * Returning false makes filtered methods skip all output and hand back the caller's data
		 * unchanged.
		 */
		boolean isLoggable();
	}

	
    /**
     * Log for DB supports convert.
     * @param metaData
     * @param properties
     * @param methodRemoveSet 
     * @param data 
     */
    private static void logDBSupportsConvert(DatabaseMetaData metaData, Properties properties, Set<Method> methodRemoveSet, LoggingData data) {
		boolean removeMethod = false;
		try {
			// Starts as true so supportsConvert(int, int) is dropped from methodRemoveSet unless
			// one of the calls below fails. The flag never returns to true after a failure, so a
			// single failing type keeps the method in the set.
			removeMethod = true;
			int typesFieldsLen = TYPES_FIELDS.length;
			for(int i=0; i < typesFieldsLen; i++) {
				try {
				Field fromField = TYPES_FIELDS[i];
				// TYPES_FIELD_VALUES is read in step with TYPES_FIELDS, so it must be at least as
				// long and hold at index i the value of field i.
				Integer fromConst = TYPES_FIELD_VALUES[i];
				
				StringBuilder key = new StringBuilder(500);
				boolean appended = false;
				key.append("supportsConvert: ");
				
				for(int j=0; j < typesFieldsLen; j++) {
					Field toField = TYPES_FIELDS[j];
					Integer toConst = TYPES_FIELD_VALUES[j];
					// Skips the diagonal, where a type would be converted to itself. It also skips
					// any type whose value is null. With 5 non-null types each key lists 4 pairs,
					// so 5 × 4 = 20 supportsConvert calls.
					if(toField != fromField && fromConst instanceof Number && toConst instanceof Number) { // avoid null values
						if(appended) key.append(" | ");
						key.append("(").append(fromField.getName()).append(COMMA_SEPARATOR).append(toField.getName()).append(") = ");
						key.append(toString(metaData.supportsConvert(fromConst.intValue(), toConst.intValue())));
						appended = true;
					}
				}
				// The whole row for one source type becomes the property key. The value is only
				// the PropertyHelper.NO_VALUE_LIST marker.
				properties.setProperty(key.toString(), PropertyHelper.NO_VALUE_LIST);
				} catch(Throwable t) {
					appendThrowable("Throwable in logDatabase while invoking method supportsConvert", t, data);
					// Clearing the flag here stops this and every later finally block from
					// removing the method. Each failed row therefore costs only that row's text,
					// not the rest of the matrix.
					removeMethod = false;
				} finally {
					// remove supportsConvert(int, int) from the invocation list as long as no call has failed
					if(removeMethod) methodRemoveSet.remove(ReflectionHelper.getMethod(DatabaseMetaData.class, "supportsConvert", INT_PAR_TYPE));
				}
			}
		} catch(Throwable t) {
			// Catches failures outside the per-type try, such as reading the type arrays, so that
			// logDatabase carries on.
			appendThrowable("Throwable in logDBSupportsConvert", t, data);
		}
	}


	/**
	 * Prepares logging output of the provided data source.
	 * @param dataSource the given data source
	 * @param header the given header string (if <code>null</code> the default header "Data source: " is used)
	 * @return String text output for the data source
	 */
	public static String logDataSource(DataSource dataSource, String header) {
		// A null filter always logs, and null data starts a new LoggingData.
		return getValidString(logDataSource(null, dataSource, header, null, null));
	}

	/**
	 * Prepares logging output of the provided data source.
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param dataSource the given data source
	 * @param header the given header string (if <code>null</code> the default header "Data source: " is used)
	 * @param indent the indent for the output
	 * @param data the {@link LoggingData} object for logging output
	 * @return {@link LoggingData} the the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logDataSource(ILoggerFilter filter, DataSource dataSource, String header, String indent, LoggingData data) {
		// A rejecting filter returns the caller's data unchanged, even null, and no LoggingData is
		// created.
		if(!isLoggable(filter)) return data;
		LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			final String indentPrefix = getPrefix(indent);
			if(!StringHelper.isValidString(header)) header = "Data source: ";
			// A null data source still writes the header, followed by NULL_MESSAGE, and nothing
			// more.
			if(dataSource == null) {
				appendln(indent + header + NULL_MESSAGE, logData);
				return logData;
			}
			appendln(indent + header, logData);
			appendln(indentPrefix + "Implementation: " + getClassName(dataSource), logData);
			appendln(indentPrefix + "Maximum time in sec the data source can wait while attempting to connect to database: " + dataSource.getLoginTimeout(), logData);
			// logDatabase returns the LoggingData to keep writing into, so the reference is
			// replaced.
			logData = logDatabase(filter, dataSource.getConnection(), true, indentPrefix, logData);
			appendln(indentPrefix + "Implementation of log writer: " + getClassName(dataSource.getLogWriter()), logData);
		} catch(Throwable t) {
			// Any failure, such as getConnection throwing, ends the section. Lines already written
			// are kept.
			appendThrowable("Throwable in logDataSource", t, logData);
		}
		return logData;
	}
	

	
	/**
	 * Returns text for components that make up the serialization information of an input array of classes.
	 * @param classes the given array of classes
	 * @param sorted <code>true</code>  : the classes are sorted by class name before logging<br>
	 * 				 <code>false</code> : the classes are logged in the order of the passed array.
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix 
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 * 
	 */
	public static LoggingData logSerializationInfos(Class[] classes, boolean sorted, boolean serialFields, String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			if(classes == null)  {
				// The null message is written without the indent.
				appendln(NULL_MESSAGE, logData);
				return logData;
			}
			// All classes share one indent level, one step deeper than the given indent.
			indent = getIndentPrefix(indent);
			
			// Sorts the caller's array in place, so the caller sees the new order afterwards.
			if(sorted) Arrays.sort(classes, CLASSNAME_COMPARATOR);
			
			for(Class clazz : classes) {
				logSerializationInfoImpl(clazz, serialFields, indent, logData);
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logSerializationInfos", t, logData);
		}
		return logData;
	}
	
	/**
	 * Returns text for components that make up the serialization information of an input array of serialization infos.
	 * @param infos the given array of serialization infos
	 * @param sorted <code>true</code>  : the infos are sorted before logging<br>
	 * 				 <code>false</code> : the infos are logged in the order of the passed array.
	 * @param checkSerialVersionUIDs <code>false</code> : accuracy of the serialVersionUID is not checked<br>
	 * 								 <code>true</code>  : each serialVersionUID is validated against the serialVersionUID of the current class version
	 * 													  by {@link SerializationInfo}
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix 
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 * 
	 */
	public static LoggingData logSerializationInfos(SerializationInfo[] infos, boolean sorted, boolean checkSerialVersionUIDs, boolean serialFields, String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			if(infos == null)  {
				appendln(NULL_MESSAGE, logData);
				return logData;
			}
			indent = getIndentPrefix(indent);
			
			// Sorts the caller's array in place.
			if(sorted) Arrays.sort(infos, SERIALIZATION_INFO_COMPARATOR);
			
			for(SerializationInfo info : infos) {
				// The first element of a SerializationInfo is taken to be the Class it describes.
				Class clazz = (Class)info.getFirst();
				logSerializationInfoImpl(clazz, serialFields, indent, logData);
				// A mismatch writes an error line and also records an ErrorData entry in logData.
				// In every other case a blank line separates this entry from the next.
				if(checkSerialVersionUIDs && !info.serialVersionUIDsMatch()) {
					String s = "Expected and actual version SUID of class " + clazz + " are different: ";
					String s2 = "Expected = " + info.getSecond() + ", Actual = " + info.getActualSerialVersionUID(); 
					appendln(indent + ERROR_CONDITION + s + s2, logData);
					logData.appendErrorData(new ErrorData(s, s2));
				} else {
					appendln(logData);
				}
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logSerializationInfos", t, logData);
		}
		return logData;
	}
	
	/**
	 * Returns text for components that make up the serialization information of an input class.
	 * @param cls the given class
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logSerializationInfo(Class<?> cls, boolean serialFields, String indent, LoggingData data) {
		return logSerializationInfoImpl(cls, serialFields, indent, data);
	}
	
	/**
	 * Returns text for components that make up the serialization information of an input class.
	 * @param clazz the given class
	 * @param serialFields <code>false</code> : no information about serializable fields of each class is provided
	 * 					   <code>true</code>  : information about serializable fields of each class is provided (indirect immutability check)  
	 * @param indent the string logging data prefix
	 * @param data the {@link LoggingData} for logging output
	 * @return {@link LoggingData} the logging data which should be reused in subsequent calls
	 */
	private static LoggingData logSerializationInfoImpl(Class clazz, boolean serialFields, String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			if(clazz == null)  {
				appendln(NULL_MESSAGE, logData);
				return logData;
			}
			appendln(indent + SerializationHelper.serializationInfoToString(clazz), logData);
			indent = getIndentPrefix(indent);
			appendln(indent + "Has declared SUID: " + SerializationHelper.hasDeclaredSerialVersionUID(clazz), logData);

			// Without serialFields the entry stops after the SUID line.
			if(!serialFields) return logData;

			// ObjectStreamClass.lookup returns null for a class that is not Serializable. The next
			// line then throws, and the catch below ends the output for that class.
			ObjectStreamClass classDesc = ObjectStreamClass.lookup(clazz);
			ObjectStreamField[] serialFieldsA = classDesc.getFields();

			// An empty field array prints NONE on the "Fields:" line and stops there.
			if(0 >= serialFieldsA.length) {
				appendln(indent + "Fields: " + NONE, logData);
				return logData;
			}

			appendln(indent + "Fields: ", logData);
			// Fields are listed sorted with OBJECTSTREAM_FIELD_COMPARATOR rather than in the order
			// getFields returns them.
			Arrays.sort(serialFieldsA, OBJECTSTREAM_FIELD_COMPARATOR);
			indent = getIndentPrefix(indent);
			for(ObjectStreamField serialField : serialFieldsA) {
				String name = serialField.getName();
				Class<?> type = serialField.getType();
				char typeCode = serialField.getTypeCode();
				int offset = serialField.getOffset();
				boolean isPrimitive = serialField.isPrimitive();
				boolean isUnshared = serialField.isUnshared();

				// One output line per field. Only the last item goes through appendln, which ends
				// the line.
				logData.append(indent).append("Name: ").append(name).append(COMMA_SEPARATOR);
				logData.append("Type: ").append(type).append(COMMA_SEPARATOR);
				logData.append("Typecode: ").append(typeCode).append(COMMA_SEPARATOR);
				logData.append("Offset: ").append(offset).append(COMMA_SEPARATOR);
				logData.append("Is primitive: ").append(isPrimitive).append(COMMA_SEPARATOR);
				appendln("Is unshared: " + isUnshared, logData);
			}
		} catch(Throwable t) {
			appendThrowable("Throwable in logSerializationInfoImpl", t, logData);
		}
		return logData;
	}
	
	/**
	 * Provides a list of all possible mail service providers such as smtp, pop3, imap, mbox etc.
	 * See <code>Protocol</code> or online documentation about mail service providers and their configuration.
	 * @return
	 */
	public static String logMailSystem() {
		// A null filter always logs, and null data starts a new LoggingData.
		return getValidString(logMailSystem(null, null, null));
	}
	
	/**
	 * Provides a list of all possible mail service providers such as smtp, pop3, imap, mbox etc.
	 * See <code>Protocol</code> or online documentation about mail service providers and their configuration.
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param indent the indent for this method
	 * @param data the {@link LoggingData} object for logging output
	 * @return {@link LoggingData} the the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logMailSystem(ILoggerFilter filter, String indent, LoggingData data) {
		if(!isLoggable(filter)) return data;
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			// The same text serves as the table of contents entry and as the section header.
			String s = getTOCLink() + JAVA_MAIL_SYSTEM_STR;
			logData.appendTableOfContentsData(s);
			appendln(indent + s, logData);
			indent = getIndentPrefix(indent);
			
			// The sections are written in this order, each one level below the header.
			logMailServiceProviders(indent, logData);
			logMailAdressMap(indent, logData);
			logMailcap(indent, logData);
			logMailMimetypes(indent, logData);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailSystem", t, logData);
		}
		return logData;
	}
	
	/**
	 * Logs mail service provider configuration.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailServiceProviders( String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mail provider: ", logData);		
			String indentPrefix = getIndentPrefix(indent);
			
			// The heading stays open on the same line. The first file found breaks the line and
			// each file then gets its own deeper-indented line. If no file is found, NONE finishes
			// the heading line.
			logData.append(indentPrefix).append("Application defined mail service provider configuration files: ");
			
			boolean configFile = false;
			final String providerListStr = "javamail.providers";
			final String fileName = getJavaHomeLibFilename(providerListStr);
			File file = new File(fileName);
			
			String fileIndent = getIndentPrefix(indentPrefix);
			if(file.exists()) {
				appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			URL url = getMetainfUrl(providerListStr);
		
			if(url != null) {
				// The line break is written only before the first entry found.
				if(!configFile) appendln(logData); 
				appendln(fileIndent + url.getPath(), logData);
				configFile = true;
			}
			if(!configFile) appendln(NONE, logData);
			
			// Resets to one level below indent, the same level the file heading used.
			indentPrefix = getIndentPrefix(indent);
			appendln(indentPrefix + "Implementations:", logData);
			indentPrefix = getIndentPrefix(indentPrefix);
				
			// Relies on MAIL_SESSION being set before any mail method is called.
			Provider[] providers = MAIL_SESSION.getProviders();
			// The indent is prefixed before sorting. All entries share the same prefix, so the
			// order follows the provider text.
			String[] provStr = new String[providers.length];
			int i = 0; 
			for(Provider provider : providers) {
				provStr[i++] = indentPrefix + MailHelper.toString(provider);
			}
			Arrays.sort(provStr);
			StringHelper.append(logData.getLoggingData(), provStr, COMMA_SEPARATOR, true);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailServiceProviders", t, logData);
		}
		return logData;
	}
	
	
	/**
	 * Log mail address map and mappings.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailAdressMap(String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mail address map: ", logData);		
			String indentPrefix = getIndentPrefix(indent);
			
			logData.append(indentPrefix).append("Application defined mail address mapping files: ");
			
			boolean configFile = false;
			final String addressMapStr = "javamail.address.map";
			final String fileName = getJavaHomeLibFilename(addressMapStr);
			File file = new File(fileName);
			
			String fileIndent = getIndentPrefix(indentPrefix);
			if(file.exists()) {
				appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			
			URL url = getMetainfUrl(addressMapStr);
		
			if(url != null) {
				if(!configFile) appendln(logData); 
				appendln(fileIndent + url.getPath(), logData);
				configFile = true;
			}
			
			if(!configFile) appendln(NONE, logData);
			
			indentPrefix = getIndentPrefix(indent);
			
			logData.append(indentPrefix);
			appendln("Special address map entries: ", logData);		
			indentPrefix = getIndentPrefix(indentPrefix);
			// Logs the transport the session chooses for the address type of INTERNET_ADDRESS,
			// which is how the address map comes into the output.
			logData.append(indentPrefix).append(MailHelper.toString(MAIL_SESSION.getTransport(INTERNET_ADDRESS)));

			appendln(logData);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailAdressMap", t, logData);
		}
		return logData;
	}
	
	
	/**
	 * Provides mailcap file data and their configuration.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailcap(String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mailcap: ", logData);		
			indent = getIndentPrefix(indent);
			
			logData.append(indent).append("Application defined mailcap files: ");
			
			boolean configFile = false;
			final String mailcapStr = "mailcap";
			// Locations are checked in this order: user home, then the Java home lib directory,
			// then META-INF. The listing follows that order.
			String fileName = getUserHomeFilename("." + mailcapStr);
			File file = new File(fileName);
			
			String fileIndent = getIndentPrefix(indent);
			if(file.exists()) {
				appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			
			fileName = getJavaHomeLibFilename(mailcapStr);
			file = new File(fileName);
			if(file.exists()) {
				if(!configFile) appendln(logData);
				appendln(fileIndent + fileName, logData);
				configFile = true;
			}
			
			final URL url = getMetainfUrl(mailcapStr);
			if(url != null) {
				if(!configFile) appendln(logData);
				appendln(fileIndent + url.getPath(), logData);
				configFile = true;
			}
			
			if(!configFile) appendln(NONE, logData);
		
			logData.append(indent);
			appendln("Special mailcap entries: ", logData);		
			
			// This is the static CommandMap default, inherited through MailcapCommandMap.
			CommandMap cmdMap = MailcapCommandMap.getDefaultCommandMap();
			// mime types whose mailcap entries are logged
			String[] mimetypes = {"image/gif", "image/jpeg",  "image/png", "text/css", "text/html", "text/javascript", "text/plain", "text/rtf", "text/xml",  "video/mpeg"};
			// The list is already alphabetical. Sorting keeps the output ordered if types are
			// added out of order.
			Arrays.sort(mimetypes);
			for(String mime : mimetypes) {
				// fileIndent places each type one level below the "Special mailcap entries"
				// heading.
				logMailcapCommandsForMimetype(cmdMap, mime, fileIndent, logData);
			}
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailcap", t, logData);
		}
		return logData;
	}
	
	/**
	 * Private helper log mailcapCommandsForMimeType().
	 * @param cmdMap
	 * @param mimetype
	 * @param indent
	 * @param data
	 * @return
	 */
	private static LoggingData logMailcapCommandsForMimetype(CommandMap cmdMap, String mimetype, String indent, LoggingData data){
		// There is no try/catch here. Exceptions reach the caller's catch, and data must not be
		// null because getLoggingData is not applied.
		data.append(indent).append("Mimetype ").append(mimetype); appendln(COLON_SEP, data);
		CommandInfo[] cmds = cmdMap.getAllCommands(mimetype);
		indent = getIndentPrefix(indent);
		
		// A type with no commands gets a single placeholder line instead of an empty block.
		if(!CollectionHelper.isValid(cmds)) {
			data.append(indent); appendln("No mailcap entry configured.", data);	
			return data;
		}
		
		for(CommandInfo cmd : cmds) {
			data.append(indent); appendln(MailHelper.toString(cmd), data);	
		}
		
		return data;
	}
	
	
	/**
	 * Logs the mime type files that are configured for the application.
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logMailMimetypes(String indent, LoggingData data) {
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			logData.append(indent);
			appendln("Mime types: ", logData);		
			indent = getIndentPrefix(indent);
			
			logData.append(indent).append("Application defined mime type files: ");
			
			boolean configFile = false;
			final String mimetypeStr = "mime.types";
			// Same order as for mailcap: user home, then the Java home lib directory, then
			// META-INF.
			String fileName = getUserHomeFilename("." + mimetypeStr);
			File file = new File(fileName);
			
			// Found files are printed one level below the heading line.
			indent = getIndentPrefix(indent);
			if(file.exists()) {
				appendln(logData);
				appendln(indent + fileName, logData);
				configFile = true;
			}
			
			fileName = getJavaHomeLibFilename(mimetypeStr);
			file = new File(fileName);
			if(file.exists()) {
				if(!configFile) appendln(logData);
				appendln(indent + fileName, logData);
				configFile = true;
			}
			
			URL url = getMetainfUrl(mimetypeStr);
			if(url != null) {
				if(!configFile) appendln(logData);
				appendln(indent + url.getPath(), logData);
				configFile = true;
			}
			
			if(!configFile) appendln(NONE, logData);
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logMailMimetypes", t, logData);
		}
		return logData;
	}
	
	/**
	 * Private helper for logging output of the logging system. Used within the context of {@link LoggerHelper#logLoggingSystem(ILoggerFilter, String, LoggingData)}.
	 */
	private static class LoggerPair extends Pair<String, String> implements Comparable<LoggerPair> {

		private LoggerPair(String loggerName, String log) {
			super(loggerName, log, false);
		}

		@Override
		public int compareTo(LoggerPair loggerPair) {
			// A null argument compares as equal.
			if(loggerPair == null) return 0;
			// Orders by logger name with case-sensitive String.compareTo. The root name "" sorts
			// first, and "Zeta" sorts before "alpha".
			return getFirst().compareTo(loggerPair.getFirst());
		}
	}
	
	/**
	 * Provides the logging output of the global logging system, ie. the (sorted by alphabet) taxonomy tree of logger instances and the handler
	 * sheets for each logger instance. See <code>logLogger()</code> for further documentation.
	 * @see {@link #logLogger(ILoggerFilter, Logger, String, LoggingData)}
	 * @return
	 */
	public static String logLoggingSystem() {
		// A null filter always logs, and null data starts a new LoggingData.
		return getValidString(logLoggingSystem(null, null, null));
	}
	
	/**
	 * Provides the logging output of the global logging system, ie. the (sorted by alphabet) taxonomy tree of logger instances and the handler
	 * sheets for each logger instance. See {@link #logLogger(ILoggerFilter, Logger, String, LoggingData)} for further documentation.
	 * @see {@link #logLogger(ILoggerFilter, Logger, String, LoggingData)}
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param indent the indent for this method
	 * @param data the {@link LoggingData} object for logging output
	 * @return {@link LoggingData} the the logging data which should be reused in subsequent calls
	 */
	public static LoggingData logLoggingSystem(ILoggerFilter filter, String indent, LoggingData data) {
		if(!isLoggable(filter)) return data;
		final LoggingData logData = getLoggingData(data);
		try {
			indent = getPrefix(indent);
			// The same text serves as the table of contents entry and as the section header.
			String s = getTOCLink() + JAVA_LOGGING_SYSTEM_STR;
			logData.appendTableOfContentsData(s);
			appendln(indent + s, logData);
			indent = getIndentPrefix(indent);
			String indentPrefix = getIndentPrefix(indent);
			
			// properties:
			appendln(indent + "Logging properties:", logData);
			String property = "java.util.logging.config.file";
			// Unset properties are shown as NOT_SET instead of "null".
			String dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Configuration file (system property " + property + "): " + dummyProperty, logData);
			property = "java.util.logging.config.class";
			dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Configuration class (system property " + property + "): " + dummyProperty, logData);
			property = "java.util.logging.manager";
			dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Logging manager class (system property " + property + "): " + dummyProperty, logData);
			property = "java.util.logging.manager.altclassloader";
			dummyProperty = getValidString(System.getProperty(property), NOT_SET);
			appendln(indentPrefix + "Alternative logging manager class loader (system property " + property + "): " + dummyProperty, logData);
			
			// logger
			appendln(indent + "Logger:", logData);
			ArrayList<LoggerPair> logDataList = new ArrayList<LoggerPair>();
			LogManager logManager = LogManager.getLogManager();
			Enumeration<String> loggerNames =  logManager.getLoggerNames();
			while(loggerNames.hasMoreElements()) {
				String loggerName = loggerNames.nextElement();
				// LogManager.getLogger can return null for a name whose logger has already been
				// reclaimed. Such a null is passed on to logLogger unchanged.
				Logger logger = logManager.getLogger(loggerName);
				// Each logger is rendered into its own fresh LoggingData, so the blocks can be
				// sorted by name before they go into logData.
				LoggerPair loggerPair = new LoggerPair(loggerName,  logLogger(filter, logger, indentPrefix, null, false).getLoggingData().toString());
				logDataList.add(loggerPair);
			}
			
			// No registered logger names gives a single NONE line instead of an empty section.
			if(logDataList.isEmpty()) {
				appendln(indent + NONE, logData);
			} else {
				Collections.sort(logDataList);
				for(LoggerPair pair : logDataList) {
					logData.append(pair.getSecond());
				}
			}
			
		} catch(Throwable t) {
			appendThrowable("Throwable in logLoggingSystem", t, logData);
		}
		return logData;
	}
	
	
	/**
	 * Provides the logging output of a logger instance.
	 * @param logger the logger instance to get all kind of information from
	 * @return String text output for the logger
	 */
	public static String logLogger(Logger logger) {
		return getValidString(logLogger(null, logger, null, null));
	}
	
	/**
	 * Provides the logging output of a logger instance.
	 * Note that a <code>null</code> filter lets pass the logger data. This might blow up your log files. Filter to reduce size.
	 * @param filter the provided {@link ILoggerFilter}. A <code>null</code> value always means "ok"
	 * @param logger the logger instance to get all kind of information from
	 * @param indent
	 * @param data
	 * @return
	 */
	public static LoggingData logLogger(ILoggerFilter filter, Logger logger, String indent, LoggingData data) {
		// The public four-argument form always passes true. The per-logger calls in
		// logLoggingSystem pass false.
		return logLogger(filter, logger, indent, data, true);
	}
	
	
}
