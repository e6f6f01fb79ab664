/*
 * Configures an in-memory HSQLDB target whose URL is constant and ignores host, port and instance.
 * It inherits the default admin user aris, both password entries and startdb=yes from
 * ALockServiceCfg.
 */
package com.quadetro.aris.server.tools.dlcfggen;

import java.util.Properties;

class AHSQLLockServiceCfg extends ALockServiceCfg {

    AHSQLLockServiceCfg(Properties props) {
        super(props);
    }

    @Override
    String getDBMSName() {
        return "HSQLSQLDB";
    }

    @Override
    String getPwdErrorCode() {
        return "s;JZ00L";
    }

    @Override
    String getDriver() {
        return "org.hsqldb.jdbcDriver";
    }

    @Override
    String getURL() {
            return "jdbc:hsqldb:mem:dl";
}

    @Override
    String getDLMappingClass() {
        return "com.quadetro.dl.mapimpl.hsqldb.dl.AMapping";
    }

    @Override
    String getLSMappingClass() {
        return "com.quadetro.dl.mapimpl.hsqldb.AMapping";
    }

    @Override
    String getArisAdmSchema() {
        return "aris";
    }

}
