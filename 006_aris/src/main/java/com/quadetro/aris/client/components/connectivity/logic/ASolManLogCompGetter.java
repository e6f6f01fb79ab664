/*
 * Reads the logical components of a project's system landscape from SAP through
 * Z_SOLAR_SYSLAND_GET and groups them by product. getAllowedLogicalComponents connects, executes
 * the function for the project and scans ETAB_SYSGROUP. For a non-empty logComp it returns every
 * component of that component's product; otherwise it returns all components. The connection is
 * disconnected in finally on every path. A PROJECT_DOES_NOT_EXIST error becomes
 * AProjectDoesNotExistException, and other failures end in an ASAPConnectivityException.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.sap.mw.jco.JCO;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ASolManLogCompGetter extends ASapBaseCaller
{

    public ASolManLogCompGetter(AConnectivityComponent parent)
    {
    super(parent);
    }
    
    /**
     * Thrown when the RFC raises PROJECT_DOES_NOT_EXIST, so callers can tell an unknown project
     * apart from connection errors.
     */
    public static class AProjectDoesNotExistException extends Exception
    {
        private static final long serialVersionUID = 1L;
    }

    public Collection getAllowedLogicalComponents(AR3CxnData r3Data, String projectId, String logComp) throws ASAPConnectivityException, AProjectDoesNotExistException
    {
        JCO.Client connection = null;
        try
        {
            try
            {
                connection = createConnection(r3Data);
                connection.connect();
            }
            catch (JCO.Exception ex)
            {
                handleConnectionFailure(r3Data, ex);
                // Rethrown into the generic catch below, which shows a warning before the final
                // ASAPConnectivityException.
                throw ex;
            }
            JCO.Function function = getFunction(connection, "Z_SOLAR_SYSLAND_GET");
            JCO.ParameterList il = function.getImportParameterList();
            il.setValue(projectId, "I_PROJECT");
            connection.execute(function);
            
            // 1. setup map of products and set of logical components
            // 2. check component and identify product
            // 3. if component specified return only the logical components of the one product
            JCO.Table table = function.getTableParameterList().getTable("ETAB_SYSGROUP");
            // Maps each product to the set of its components; using sets drops duplicate rows.
            Map<String, Set> relevantLogCmps = new HashMap();
            Set allComps = new HashSet();
            // find relevant logical components for given logical component
            String product = null;
            // The row counter and the table cursor advance together, so getString reads row i.
            for (int i = 0; i < table.getNumRows(); i++, table.nextRow()){
                String comp = table.getString("LOGCMP");
                String prod = table.getString("PRODUCT");
                Set myComps = null;
                if (relevantLogCmps.containsKey(prod)){
                    myComps = relevantLogCmps.get(prod);
                }
                else {
                    myComps = new HashSet();
                }
                // If logComp appears under several products, the last matching row decides the
                // product.
                if (comp.equals(logComp)){
                    product = prod;
                }
                myComps.add(comp);
                relevantLogCmps.put(prod, myComps);
                if (logComp.length() == 0)
                    allComps.add(comp);
            }
            // Example: rows (C1,P1), (C2,P1), (C3,P2) with logComp C2 give product P1 and return
            // {C1,C2}. If no row matches, product stays null and the lookup uses a null key.
            if (logComp.length() != 0)
                return relevantLogCmps.get(product);
            else
                return allComps;
                
        }
        catch (ANoSuchJCOFunctionException ex)
        {
            handleMissingFunctionException(ex);
        }
        catch (Exception ex)
        {
            String errorMessage;
            // Only this RFC exception key is turned into the dedicated exception; every other
            // error is shown as a warning.
            if (ex instanceof JCO.Exception  && ((JCO.Exception)ex).getKey().equals("PROJECT_DOES_NOT_EXIST")){
                throw new AProjectDoesNotExistException();
            } else {
                errorMessage = "Java Connector Error: " + ex.getMessage()    ;
                AMessageDialog.showWarningDialogComponent(getComponent(), errorMessage);
            }
        }
        catch (Throwable tx)
        {
            handleThrowable(tx);
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        
        // Reached after the missing-function, warning and Throwable paths, so callers always get
        // an exception instead of a result.
        throw new ASAPConnectivityException();
    }
}
