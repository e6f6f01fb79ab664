package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ASQLParamSetter;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A class that sets parameters of type com.quadetro.aris.common.datatypes.ATimeStamp into a 
 * PreparedStatement.
 */
public class ATimeStampSQLParamSetter extends ASQLParamSetter {

    /**
     * Creates a parameter setter for the passed parameter definition.
     * 
     * @param paramDef
     *            the definition describing the input parameter
     */
    public ATimeStampSQLParamSetter(IParamDef paramDef) {
        super(paramDef);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws DLException if the parameter is NULL or an exception is raised setting the parameter at the statement.
     */
    public int setParam(IJDBCExecutionContext ctx, PreparedStatement stmt, int positionIdx) throws DLException {

        try {
            ATimeStamp objTime = (ATimeStamp)getValue(ctx); 
            // A null value is rejected with code 4 instead of being bound as SQL NULL, so a
            // missing ATimeStamp fails the statement before anything is bound.
            if(objTime==null){
                throw new DLException(4, "The passed 'ATimeStamp' parameter must not be null");
            }
            
            // The timestamp is bound as one long at positionIdx; the return value 1 matches that
            // single placeholder.
            stmt.setLong(positionIdx, objTime.getTime());
            return 1;
        } 
        catch (SQLException ex) {
            throw new DLException(4, ex.getMessage(), ex);
        }
    }
}
