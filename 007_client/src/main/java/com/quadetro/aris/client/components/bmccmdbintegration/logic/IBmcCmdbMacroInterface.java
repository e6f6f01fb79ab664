/*
 * Declares the export operations available to macros: one for an array of models, one for a single
 * group with a subtree flag, and one taking prepared IBmcCmdbExportOptions. The implementation
 * runs the first two through the third after building options from their arguments.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.logic;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.serverproxy.bmccmdbintegration.IBmcCmdbExportOptions;

import java.util.Locale;

/**
 * The interface of the macro component for BMC CMDB Integration.
 */
public interface IBmcCmdbMacroInterface extends IMacroInterface
{
   void export( IModel[] models, Locale language, int nAssignmentDepth, int nRelationDepth, 
            String sCmdbUrl, String sUserName, String sUserPassword, String sExportName );
   
   void export( IGroup group, boolean bSubTree, Locale language, int nAssignmentDepth, int nRelationDepth, 
            String sCmdbUrl, String sUserName, String sUserPassword, String sExportName );
   
   void export( IBmcCmdbExportOptions options );
   
}
