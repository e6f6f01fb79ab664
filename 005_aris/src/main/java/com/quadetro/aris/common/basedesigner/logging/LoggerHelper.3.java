package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public abstract class LoggerHelper {
	protected final static String ERROR_CONDITION;
	protected final static String COMMA_SEPARATOR;
	protected final static String NULL_MESSAGE;
	public static final String NOT_SET;

	/**
	 * Parameter list used to resolve the DatabaseMetaData overloads that take a single int.
	 */
	private static final Class[] INT_PAR_TYPE;

	private static Field[] RESULTSET_TYPES_FIELDS;
	private static Integer[] RESULTSET_TYPES_FIELD_VALUES;
	private static Field[] RESULTSET_CURSOR_FIELDS;
	private static Integer[] RESULTSET_CURSOR_FIELD_VALUES;

	protected final static String COLON_SEP;
	protected final static String NUMBER_SEP;

	protected final static String DATABASE_STR;

	private static class DataBaseMethodCallChecker extends DefaultMethodCallChecker {
		private final boolean m_verbose;

		private DataBaseMethodCallChecker(boolean verbose) {
			this.m_verbose = verbose;
		}

		/**
		 * @see com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper.IMethodCallChecker#checkCall(java.lang.reflect.Method)
		 */
		@Override
		public boolean checkCall(Method method) {
			// Non-verbose mode rejects a null method and every method whose name starts with
			// "supports". Verbose mode defers to the default checker.
			if (m_verbose) {
				return super.checkCall(method);
			} else {
				return method != null && !method.getName().startsWith("supports");
			}
		}
	}

	/**
	 * Writes the DatabaseMetaData dump. methosWithArgsToCall starts with every public
	 * DatabaseMetaData method, and each logging step removes what it called. Whatever is left at
	 * the end is listed as "Uncalled methods", so every new step must remove the methods it
	 * handles.
	 */
	private static LoggingData logDatabase(ILoggerFilter filter, Connection connection, boolean verbose, boolean tocLink, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			prefix = getPrefix(prefix);
			final String title = (tocLink ? getTOCLink() + DATABASE_STR : DATABASE_STR) + " (see " + DatabaseMetaData.class.getName() + ")";
			appendln(prefix + title, data);
			// The table-of-contents entry is added only when there is a connection. A null
			// connection gives an error line plus an ErrorData entry instead.
			if (connection == null) {
				appendln(ERROR_CONDITION + title + NULL_MESSAGE, data);
				data.appendErrorData(new ErrorData(title, "No database connection."));
				return data;
			} else if (tocLink)
				data.appendTableOfContentsData(title);
			prefix = getIndentPrefix(prefix);
			final DatabaseMetaData metaData = connection.getMetaData();
			final Method[] methods = DatabaseMetaData.class.getMethods();
			final HashSet<Method> methosWithArgsToCall = (HashSet<Method>)ReflectionHelper.toMethodCollection(methods, new HashSet<Method>(methods.length));
			final Properties dbProperties = logMethodsWithNoArgs(metaData, methods, methosWithArgsToCall, data, new DataBaseMethodCallChecker(verbose));
			// The transaction-isolation, result-set-type, holdability and convert probes run only
			// in verbose mode. The visibility and detection probes below always run.
			if (verbose) {
				logDBSupportsTransactionIsolationLevel(metaData, dbProperties, methosWithArgsToCall, data);
				logDBResultSetTypesMethod(metaData, "supportsResultSetType", dbProperties, methosWithArgsToCall, data);
			}
			logDBResultSetTypesMethod(metaData, "ownUpdatesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "ownDeletesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "ownInsertsAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "othersUpdatesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "othersDeletesAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "othersInsertsAreVisible", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "updatesAreDetected", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "deletesAreDetected", dbProperties, methosWithArgsToCall, data);
			logDBResultSetTypesMethod(metaData, "insertsAreDetected", dbProperties, methosWithArgsToCall, data);
			if (verbose) {
				logDBResultSetCursorMethod(metaData, "supportsResultSetHoldability", dbProperties, methosWithArgsToCall, data);
				logDBSupportsConvert(metaData, dbProperties, methosWithArgsToCall, data);
			}
			appendProperties(dbProperties, null, false, prefix, data);
			data.append(prefix).append("*** Uncalled methods: ");
			// Skipped no-argument "supports" methods stay in the set, so they are listed by name
			// after this summary as well.
			if (verbose == false)
				data.append("All non-argument supports").append(COMMA_SEPARATOR);
			{
				// The flag puts a separator only between names, never before the first one. The
				// order follows HashSet iteration and is not stable between runs.
				boolean sep = false;
				for (Method method : methosWithArgsToCall) {
					if (sep == true)
						data.append(COMMA_SEPARATOR);
					data.append(method.getName());
					sep = true;
				}
			}
			appendln(data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabase", e, data);
		}
		return data;
	}

	public static String logDatabaseConnection(Connection connection) {
		// The String overloads pass a null filter, prefix and result, and build a fresh
		// LoggingData.
		return getValidString(logDatabaseConnection(null, connection, null, null));
	}

	public static LoggingData logDatabaseConnection(ILoggerFilter filter, Connection connection, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Database connection";
			prefix = getPrefix(prefix);
			if (connection == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			// Unlike logDatabase, the title line itself is written at the indented prefix.
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(connection), data);
			appendln(prefix + "Current catalog: " + connection.getCatalog(), data);
			appendln(prefix + "Auto-commit mode: " + connection.getAutoCommit(), data);
			appendln(prefix + "Holdability: " + connection.getHoldability(), data);
			appendln(prefix + "Current transaction isolation level: " + connection.getTransactionIsolation(), data);
			appendln(prefix + "Is closed: " + connection.isClosed(), data);
			appendln(prefix + "Is read-only: " + connection.isReadOnly(), data);
			// The connection dump always includes the full DatabaseMetaData listing in verbose
			// mode. Its title is not added to the table of contents.
			logDatabase(filter, connection, true, false, prefix, data);
			logValues("Type map", connection.getTypeMap(), prefix, data);
			// getWarnings returns null when there are no warnings. That case prints the
			// null-message line rather than failing.
			logSQLException(filter, connection.getWarnings(), prefix, data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabaseConnection", e, data);
		}
		return data;
	}

	public static String logSQLException(SQLException ex) {
		return getValidString(logSQLException(null, ex, null, null));
	}

	public static LoggingData logSQLException(ILoggerFilter filter, SQLException exception, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "SQL exception";
			prefix = getPrefix(prefix);
			if (exception == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			logThrowable(filter, exception, true, prefix, data);
			appendln(prefix + "Vendor-specific exception code: " + exception.getErrorCode(), data);
			appendln(prefix + "SQL state: " + exception.getSQLState(), data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logSQLException", e, data);
		}
		return data;
	}

	public static String logDatabaseStatement(Statement statement) {
		return getValidString(logDatabaseStatement(null, statement, null, null));
	}

	public static LoggingData logDatabaseStatement(ILoggerFilter filter, Statement statement, String prefix, LoggingData result) {
		// Dispatch uses the runtime type, so a PreparedStatement also gets its parameter and
		// result-set metadata. A null statement takes the plain branch, which logs the null
		// message.
		if (statement instanceof PreparedStatement)
			return logDatabasePreparedStatementImpl(filter, (PreparedStatement)statement, prefix, result);
		else
			return logDatabaseStatementImpl(filter, statement, prefix, result);
	}

	private static LoggingData logDatabaseStatementImpl(ILoggerFilter filter, Statement statement, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Database statement";
			prefix = getPrefix(prefix);
			if (statement == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(statement), data);
			appendln(prefix + "Fetch direction: " + statement.getFetchDirection(), data);
			appendln(prefix + "Fetch size: " + statement.getFetchSize(), data);
			appendln(prefix + "Column size limit for columns storing character and binary values: " + statement.getMaxFieldSize(), data);
			appendln(prefix + "Maximum number of rows for a ResultSet: " + statement.getMaxRows(), data);
			appendln(prefix + "Query timeout limit in seconds: " + statement.getQueryTimeout(), data);
			appendln(prefix + "Result set concurrency: " + statement.getResultSetConcurrency(), data);
			appendln(prefix + "Result set holdability: " + statement.getResultSetHoldability(), data);
			appendln(prefix + "Result set type: " + statement.getResultSetType(), data);
			// JDBC reports -1 when the current result is a ResultSet or there are no more results.
			appendln(prefix + "Update count: " + statement.getUpdateCount(), data);
			appendln(prefix + "Fetch size: " + statement.getFetchSize(), data);
			// Logging a statement also logs its connection, and with it the whole verbose metadata
			// dump.
			logDatabaseConnection(filter, statement.getConnection(), prefix, data);
			logSQLException(filter, statement.getWarnings(), prefix, data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabaseStatementImpl", e, data);
		}
		return data;
	}

	private static LoggingData logDatabasePreparedStatementImpl(ILoggerFilter filter, PreparedStatement statement, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		// If the filter allows logging, data comes from logDatabaseStatementImpl. That method
		// catches everything itself, so later appends target its result.
		LoggingData data = null;
		try {
			// Parameter and result-set metadata are appended to the same LoggingData that the
			// statement part returned.
			data = logDatabaseStatementImpl(filter, statement, prefix, result);
			logParameterMetaData(filter, statement.getParameterMetaData(), prefix, data);
			// A driver may return null here. logResultSetMetaData then prints a null-message line.
			logResultSetMetaData(filter, statement.getMetaData(), prefix, data);
		} catch (Throwable e) {
			appendThrowable("Throwable in logDatabasePreparedStatementImpl", e, data);
		}
		return data;
	}

	public static String logParameterMetaData(ParameterMetaData metaData) {
		return getValidString(logParameterMetaData(null, metaData, null, null));
	}

	public static LoggingData logParameterMetaData(ILoggerFilter filter, ParameterMetaData metaData, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Parameter metadata";
			prefix = getPrefix(prefix);
			if (metaData == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(metaData), data);
			// A count of zero writes only the header line. Each parameter block does not print its
			// index.
			final int parameterCount = metaData.getParameterCount();
			appendln(prefix + "Parameters" + NUMBER_SEP + parameterCount, data);
			// JDBC parameter indexes start at 1
			for (int i = 1; i <= parameterCount; ++i) {
				appendln(prefix + "Database-specific type name: " + metaData.getParameterTypeName(i), data);
				appendln(prefix + "Class whose instances should be passed to setObject: " + metaData.getParameterClassName(i), data);
				final int type = metaData.getParameterType(i);
				// The type code is mapped back to a java.sql.Types field name. For example, 12
				// matches Types.VARCHAR and prints "VARCHAR". With no match the value is NOT_SET.
				// If several fields share the value, the first key of the returned map wins.
				final Map fTypes = ReflectionHelper.getFields(Types.class, new ReflectionHelper.FieldValueFilter<>(type));
				final String sqlType = CollectionHelper.isValid(fTypes) ? (String)fTypes.keySet().iterator().next() : NOT_SET;
				appendln(prefix + "SQL type: " + sqlType, data);
				appendln(prefix + "Null values allowed: " + isNullableAsString(metaData.isNullable(i)), data);
				appendln(prefix + "Can be signed numbers: " + metaData.isSigned(i), data);
				appendln(prefix + "Number of decimal digits: " + metaData.getPrecision(i), data);
				appendln(prefix + "Number of digits to right of the decimal point: " + metaData.getScale(i), data);
				final int mode = metaData.getParameterMode(i);
				appendln(prefix + "Mode: " + parameterModeAsString(mode), data);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logParameterMetaData", e, data);
		}
		return data;
	}

	public static String logResultSetMetaData(ResultSetMetaData metaData) {
		return getValidString(logResultSetMetaData(null, metaData, null, null));
	}

	public static LoggingData logResultSetMetaData(ILoggerFilter filter, ResultSetMetaData metaData, String prefix, LoggingData result) {
		if (isLoggable(filter) == false)
			return result;
		final LoggingData data = getLoggingData(result);
		try {
			final String title = "Result set metadata";
			prefix = getPrefix(prefix);
			if (metaData == null) {
				appendln(prefix + title + COLON_SEP + NULL_MESSAGE, data);
				return data;
			}
			prefix = getIndentPrefix(prefix);
			appendln(prefix + title, data);
			appendln(prefix + "Implementation: " + getClassName(metaData), data);
			final int columnCount = metaData.getColumnCount();
			appendln(prefix + "Columns" + NUMBER_SEP + columnCount, data);
			// JDBC column indexes start at 1
			for (int i = 1; i <= columnCount; ++i) {
				appendln(prefix + "Catalog name: " + metaData.getCatalogName(i), data);
				appendln(prefix + "Schema name: " + metaData.getSchemaName(i), data);
				appendln(prefix + "Table name: " + metaData.getTableName(i), data);
				appendln(prefix + "Column name: " + metaData.getColumnName(i), data);
				appendln(prefix + "Column label: " + metaData.getColumnLabel(i), data);
				appendln(prefix + "Database-specific type name: " + metaData.getColumnTypeName(i), data);
				appendln(prefix + "Class whose instances are manufactured by getObject: " + metaData.getColumnClassName(i), data);
				final int type = metaData.getColumnType(i);
				// Same Types lookup as for parameters.
				final Map fTypes = ReflectionHelper.getFields(Types.class, new ReflectionHelper.FieldValueFilter<>(type));
				final String sqlType = CollectionHelper.isValid(fTypes) ? (String)fTypes.keySet().iterator().next() : NOT_SET;
				appendln(prefix + "SQL type: " + sqlType, data);
				appendln(prefix + "Normal maximum width in characters: " + metaData.getColumnDisplaySize(i), data);
				appendln(prefix + "Is readonly: " + metaData.isReadOnly(i), data);
				appendln(prefix + "Is writable: " + metaData.isWritable(i), data);
				appendln(prefix + "Write will definitely succeed: " + metaData.isDefinitelyWritable(i), data);
				appendln(prefix + "Is automatically numbered (read-only): " + metaData.isAutoIncrement(i), data);
				appendln(prefix + "Is case sensitive: " + metaData.isCaseSensitive(i), data);
				appendln(prefix + "Can be used in a where clause: " + metaData.isSearchable(i), data);
				appendln(prefix + "Is cash value (currency): " + metaData.isCurrency(i), data);
				appendln(prefix + "Null values allowed: " + isNullableAsString(metaData.isNullable(i)), data);
				appendln(prefix + "Can be signed numbers: " + metaData.isSigned(i), data);
				appendln(prefix + "Number of decimal digits: " + metaData.getPrecision(i), data);
				appendln(prefix + "Number of digits to right of the decimal point: " + metaData.getScale(i), data);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logResultSetMetaData", e, data);
		}
		return data;
	}

	/**
	 * The ParameterMetaData nullability constants have the same values as these ResultSetMetaData
	 * ones (0 and 1), so parameters share this mapping. The "nullable unknown" value falls to
	 * UNKNOWN.
	 */
	private static String isNullableAsString(int value) {
		switch (value) {
			case ResultSetMetaData.columnNoNulls:
				return "No";
			case ResultSetMetaData.columnNullable:
				return "Yes";
			default:
				return CommonDefaultValues.UNKNOWN;
		}
	}

	private static String parameterModeAsString(int value) {
		switch (value) {
			case ParameterMetaData.parameterModeIn:
				return "In";
			case ParameterMetaData.parameterModeOut:
				return "Out";
			case ParameterMetaData.parameterModeInOut:
				return "InOut";
			// parameterModeUnknown and any unexpected code map to UNKNOWN.
			default:
				return CommonDefaultValues.UNKNOWN;
		}
	}

	protected static Properties logMethodsWithNoArgs(Object object, Method[] methods, Set<Method> methodsWithArgsToCall, LoggingData result, ReflectionHelper.IMethodCallChecker callChecker) {
		final Properties props = new Properties();
		try {
			for (Method method : methods) {
				final String name = method.getName();
				try {
					// Only methods the checker accepts and that take no arguments are invoked. A
					// failure is logged for that method only, and the loop goes on with the next
					// one.
					if (callChecker.checkCall(method) && method.getParameterTypes().length == 0) {
						final Object value = method.invoke(object, CommonDefaultValues.NO_OBJECTS);
						// Properties cannot hold null values, so a null result is skipped. That
						// method then also stays in the uncalled set. String[] results are joined
						// into one value by tokenize.
						if (value != null) {
							props.setProperty(name, value instanceof String[] ? tokenize((String[])value) : value.toString());
							if (methodsWithArgsToCall != null)
								methodsWithArgsToCall.remove(method);
						}
					}
				} catch (Throwable e) {
					appendThrowable("Throwable in logDatabase while invoking method " + name, e, result);
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logMethodsWithNoArgs", e, result);
		}
		return props;
	}

	private static void logDBSupportsTransactionIsolationLevel(DatabaseMetaData metaData, Properties dbProperties, Set<Method> methosWithArgsToCall, LoggingData result) {
		try {
			boolean remove = true;
			// Every static Number field of Connection is passed as an isolation level, and the
			// field name becomes part of the key. For example, the key is
			// "supportsTransactionIsolationLevel(TRANSACTION_SERIALIZABLE)".
			for (final Field field : Connection.class.getDeclaredFields()) {
				try {
					final Object fieldValue = field.get(null);
					if (fieldValue instanceof Number) {
						final int value = ((Number)fieldValue).intValue();
						dbProperties.setProperty("supportsTransactionIsolationLevel(" + field.getName() + ")", toString(metaData.supportsTransactionIsolationLevel(value)));
					}
				} catch (Throwable e) {
					appendThrowable("Throwable in logDatabase while invoking method supportsTransactionIsolationLevel", e, result);
					// Once a field fails, the flag stays false for all later fields.
					remove = false;
				} finally {
					if (remove == true)
						methosWithArgsToCall.remove(ReflectionHelper.getMethod(DatabaseMetaData.class, "supportsTransactionIsolationLevel", INT_PAR_TYPE));
				}
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDBSupportsTransactionIsolationLevel", e, result);
		}
	}

	private static void logDBResultSetTypesMethod(DatabaseMetaData metaData, String methodName, Properties dbProperties, Set<Method> methosWithArgsToCall, LoggingData result) {
		try {
			boolean remove = true;
			final Method method = ReflectionHelper.getMethod(DatabaseMetaData.class, methodName, INT_PAR_TYPE);
			try {
				// RESULTSET_TYPES_FIELD_VALUES must be index-aligned with RESULTSET_TYPES_FIELDS
				// and at least as long. Entry tf is the argument passed for the field named at tf.
				// The first failure stops the remaining types and keeps the method in the uncalled
				// set.
				for (int tf = 0, l = RESULTSET_TYPES_FIELDS.length; tf < l; ++tf) {
					final Object value = method.invoke(metaData, RESULTSET_TYPES_FIELD_VALUES[tf]);
					if (value != null)
						dbProperties.setProperty(methodName + "(" + RESULTSET_TYPES_FIELDS[tf].getName() + ")", value.toString());
				}
			} catch (Throwable e) {
				appendThrowable("Throwable in logDatabase while invoking method " + methodName, e, result);
				remove = false;
			} finally {
				if (remove == true)
					methosWithArgsToCall.remove(method);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDBResultSetTypesMethod", e, result);
		}
	}

	private static void logDBResultSetCursorMethod(DatabaseMetaData metaData, String methodName, Properties dbProperties, Set<Method> methosWithArgsToCall, LoggingData result) {
		try {
			boolean remove = true;
			final Method method = ReflectionHelper.getMethod(DatabaseMetaData.class, methodName, INT_PAR_TYPE);
			try {
				// Same contract as logDBResultSetTypesMethod, but over the cursor arrays, which
				// must also be index-aligned.
				for (int tf = 0, l = RESULTSET_CURSOR_FIELDS.length; tf < l; ++tf) {
					final Object value = method.invoke(metaData, RESULTSET_CURSOR_FIELD_VALUES[tf]);
					if (value != null)
						dbProperties.setProperty(methodName + "(" + RESULTSET_CURSOR_FIELDS[tf].getName() + ")", value.toString());
				}
			} catch (Throwable e) {
				appendThrowable("Throwable in logDatabase while invoking method " + methodName, e, result);
				remove = false;
			} finally {
				if (remove == true)
					methosWithArgsToCall.remove(method);
			}
		} catch (Throwable e) {
			appendThrowable("Throwable in logDBResultSetCursorMethod", e, result);
		}
	}

	/**
	 * Checked first by every logging method. When it rejects logging, the caller's result is
	 * returned unchanged, which may be null.
	 */
	public interface ILoggerFilter {
		public boolean isLoggable();
	}
}
