/*
 * Stand-in for SAP Java Connector 2 (com.sap.mw.jco.JCO; SAP's own download, not on Maven Central).
 * No SAP system can be had here: a client connects to a stand-in SAP system on this machine
 * (SapSystemStandIn) that its host and system number (or system name, through a message server)
 * name; any other host fails with a communication error, as the real connector does when the host
 * does not answer, and a wrong client, user or password is refused as a logon failure. A
 * repository hands out the function modules that stand-in system has handlers for; executing one
 * runs its handler on the system's content. The records (parameter lists, structures, tables) are
 * plain in-memory containers of named fields. Only the members the project calls.
 */
package com.sap.mw.jco;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JCO
{
    private JCO()
    {
    }

    /** A client for one application server, by host and system number. */
    public static Client createClient(String client, String user, String passwd, String lang, String ashost, String sysnr)
    {
        return new Client(client, user, passwd, lang, ashost, sysnr, null);
    }

    /** A client that logs on through a message server, by system name and logon group. */
    public static Client createClient(String client, String user, String passwd, String lang, String mshost, String r3name, String group)
    {
        return new Client(client, user, passwd, lang, mshost, null, r3name);
    }

    public static class Exception extends RuntimeException
    {
        public static final int JCO_ERROR_COMMUNICATION = 102;
        public static final int JCO_ERROR_LOGON_FAILURE = 103;
        public static final int JCO_ERROR_FUNCTION_NOT_FOUND = 109;
        public static final int JCO_ERROR_FIELD_NOT_FOUND = 121;
        public static final int JCO_ERROR_ABAP_EXCEPTION = 123;

        private final int m_group;
        private final String m_key;

        public Exception(int group, String key, String message)
        {
            super(message);
            m_group = group;
            m_key = key;
        }

        public int getGroup()
        {
            return m_group;
        }

        public String getKey()
        {
            return m_key;
        }
    }

    /** An exception that a function module raises by name (its key). */
    public static class AbapException extends Exception
    {
        public AbapException(String key, String message)
        {
            super(JCO_ERROR_ABAP_EXCEPTION, key, message);
        }
    }

    public static class Attributes
    {
        private final Client m_client;

        Attributes(Client client)
        {
            m_client = client;
        }

        public String getClient()
        {
            return m_client.m_client;
        }

        public String getUser()
        {
            return m_client.m_user;
        }

        public String getLanguage()
        {
            return m_client.m_language;
        }
    }

    public static class Client
    {
        final String m_client;
        final String m_user;
        final String m_password;
        final String m_language;
        final String m_host;
        final String m_sysnr;
        final String m_systemName;
        int m_sapGui;
        SapSystemStandIn m_system;

        Client(String client, String user, String password, String language, String host, String sysnr, String systemName)
        {
            m_client = client;
            m_user = user;
            m_password = password;
            m_language = language;
            m_host = host;
            m_sysnr = sysnr;
            m_systemName = systemName;
        }

        /** Logs on to the stand-in SAP system that the host and system number (or name) point at. */
        public void connect()
        {
            SapSystemStandIn system = SapSystemStandIn.find(m_host, m_sysnr, m_systemName);
            if (system == null)
                throw new Exception(Exception.JCO_ERROR_COMMUNICATION, "JCO_ERROR_COMMUNICATION",
                    "Connect to SAP gateway failed: no SAP system answers at " + m_host + (m_sysnr != null ? " (system number " + m_sysnr + ")" : " (system " + m_systemName + ")"));
            system.logon(m_client, m_user, m_password);
            m_system = system;
        }

        /** Whether a session opens the SAP GUI (1) or not (0); kept for the connect. */
        public void setSapGui(int sapGui)
        {
            m_sapGui = sapGui;
        }

        public boolean isAlive()
        {
            return m_system != null;
        }

        public void disconnect()
        {
            m_system = null;
        }

        public void execute(Function function)
        {
            if (m_system == null)
                throw new Exception(Exception.JCO_ERROR_COMMUNICATION, "JCO_ERROR_COMMUNICATION",
                    "Cannot call " + function.getName() + ": the client is not connected");
            m_system.execute(this, function);
        }

        public String getLanguage()
        {
            return m_language;
        }

        public Attributes getAttributes()
        {
            return new Attributes(this);
        }
    }

    /** Reads function module interfaces from the SAP system that the client is connected to. */
    public static class Repository
    {
        private final Client m_client;

        public Repository(String name, Client client)
        {
            m_client = client;
        }

        public IFunctionTemplate getFunctionTemplate(String functionName)
        {
            if (m_client == null || !m_client.isAlive())
                throw new Exception(Exception.JCO_ERROR_COMMUNICATION, "JCO_ERROR_COMMUNICATION",
                    "Cannot read function " + functionName + ": the client is not connected");
            return m_client.m_system.getFunctionTemplate(functionName);
        }
    }

    public static class Function
    {
        private final String m_name;
        private final ParameterList m_import = new ParameterList();
        private final ParameterList m_export = new ParameterList();
        private final ParameterList m_tables = new ParameterList();

        public Function(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        public ParameterList getImportParameterList()
        {
            return m_import;
        }

        public ParameterList getExportParameterList()
        {
            return m_export;
        }

        public ParameterList getTableParameterList()
        {
            return m_tables;
        }
    }

    /** Named fields; a field is created by setting it. */
    public static class Record implements IMetaData
    {
        Map<String, Object> fields()
        {
            return m_fields;
        }

        private final Map<String, Object> m_fields = new LinkedHashMap<String, Object>();

        public boolean hasField(String name)
        {
            return fields().containsKey(name);
        }

        public Object getValue(String name)
        {
            if (!fields().containsKey(name))
                throw new Exception(Exception.JCO_ERROR_FIELD_NOT_FOUND, "JCO_ERROR_FIELD_NOT_FOUND", "Field " + name + " not a member of the record");
            return fields().get(name);
        }

        public String getString(String name)
        {
            Object value = getValue(name);
            return value == null ? "" : value.toString();
        }

        public int getInt(String name)
        {
            Object value = getValue(name);
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(getString(name).trim());
        }

        public long getLong(String name)
        {
            Object value = getValue(name);
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(getString(name).trim());
        }

        public void setValue(String value, String name)
        {
            fields().put(name, value);
        }

        public void setValue(int value, String name)
        {
            fields().put(name, Integer.valueOf(value));
        }

        public void setValue(Object value, String name)
        {
            fields().put(name, value);
        }

        /** The table held in the field; an empty one is created the first time. */
        public Table getTable(String name)
        {
            Object value = fields().get(name);
            if (!(value instanceof Table))
            {
                value = new Table(name);
                fields().put(name, value);
            }
            return (Table) value;
        }

        /** The table held in the index-th field. */
        public Table getTable(int index)
        {
            return getTable(new ArrayList<String>(fields().keySet()).get(index));
        }

        /** Puts every table held here, and those in their rows, on its first row (as after a call). */
        void rewind()
        {
            for (Object value : new ArrayList<Object>(fields().values()))
                if (value instanceof Record)
                    ((Record) value).rewind();
        }

        public Structure getStructure(String name)
        {
            Object value = fields().get(name);
            if (!(value instanceof Structure))
            {
                value = new Structure(name);
                fields().put(name, value);
            }
            return (Structure) value;
        }
    }

    public static class ParameterList extends Record
    {
    }

    public static class Structure extends Record
    {
        private final String m_name;

        public Structure(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }
    }

    /** Rows of named fields with a row cursor; the field accessors read and write the current row. */
    public static class Table extends Record
    {
        private final String m_name;
        private final List<Map<String, Object>> m_rows = new ArrayList<Map<String, Object>>();
        private int m_row = -1;

        public Table(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        @Override
        Map<String, Object> fields()
        {
            if (m_row < 0 || m_row >= m_rows.size())
                throw new Exception(Exception.JCO_ERROR_FIELD_NOT_FOUND, "JCO_ERROR_FIELD_NOT_FOUND", "Table " + m_name + " has no current row");
            return m_rows.get(m_row);
        }

        @Override
        public boolean hasField(String name)
        {
            return !m_rows.isEmpty() && m_rows.get(Math.max(m_row, 0)).containsKey(name);
        }

        public int getNumRows()
        {
            return m_rows.size();
        }

        public void appendRow()
        {
            m_rows.add(new LinkedHashMap<String, Object>());
            m_row = m_rows.size() - 1;
        }

        public void firstRow()
        {
            m_row = 0;
        }

        @Override
        void rewind()
        {
            for (m_row = 0; m_row < m_rows.size(); m_row++)
                super.rewind();
            m_row = 0;
        }

        /** A copy with its own rows, positioned on the same row. */
        @Override
        public Object clone()
        {
            Table copy = new Table(m_name);
            for (Map<String, Object> row : m_rows)
                copy.m_rows.add(new LinkedHashMap<String, Object>(row));
            copy.m_row = m_row;
            return copy;
        }

        public boolean nextRow()
        {
            if (m_row + 1 >= m_rows.size())
                return false;
            m_row++;
            return true;
        }
    }
}
