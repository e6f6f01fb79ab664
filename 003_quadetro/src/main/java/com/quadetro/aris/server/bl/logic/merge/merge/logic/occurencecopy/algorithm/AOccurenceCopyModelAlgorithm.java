package com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.IDatabaseSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyModelAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;

/**
 * Filters models for occurrence copy by reusing the definition-copy model algorithm and overriding
 * only which source models leave the source map. A model is dropped if its group lacks read
 * permission or if copyUMLAllowed rejects its type-and-flag combination. A rejection also writes a
 * warning to the state's logfile, naming the model in the reader's login locale together with its
 * type name.
 */
public class AOccurenceCopyModelAlgorithm extends ADefinitionCopyModelAlgorithm
{
    public AOccurenceCopyModelAlgorithm ( IAlgorithmFactory algorithmFactory,
                                   IDataAccessFactory dataAccessFactory,
                                   IDataAccess dataAccess,
                                   IState state,
                                   IWorkingSet workingSet )
    {
        super (algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    @Override
    protected boolean mustRemoveFromSourceMap ( AKey key, AContent sourceContent )
            throws AActionNotAllowedException
    {
        // The cast requires every content passed here to be an AModelContent, so any other kind
        // throws ClassCastException.
        IModelRec modelRec = ((AModelContent)sourceContent).getModelRec();

        if ( !copyUMLAllowed(modelRec) )
        {
            getState().getLogfile().writeWarning("ID_UML_OCCURENCE_COPY.STR",
                                                 ((AModelContent)sourceContent).getName(getLoginLocale()),
                                                 getTypeName(AMethodHelper.getModelTypeNum(modelRec,
                                                                                           getCurrentSourceReader().getMethodInstance())));
        }

        // The model is removed when either check fails: a missing read permission drops it
        // silently, while a blocked UML model is dropped after the warning above.
        return !hasReadPermission(modelRec.getGroupID()) || !copyUMLAllowed(modelRec);
    }

    private IOID getLoginLocale()
    {
        // This assumes the current source reader is an IDatabaseSourceReader, so another reader
        // type makes the cast fail.
        return ((IDatabaseSourceReader)getCurrentSourceReader()).getLoginLocale();
    }


    private boolean copyUMLAllowed(IModelRec modelRec)
    {
        // model types that must not be copied when written by the UML designer
        switch (modelRec.getTypeNum())
        {
            case 124:
            case 128:
            case 130:
            case 166:
                // Each of these four types returns false only when flagged; for example, type 128
                // with the flag set gives false, and every other type skips the switch and gets
                // true.
                return !isWrittenByUMLDesigner(modelRec);
        }
        return true;
    }

    private boolean isWrittenByUMLDesigner(IModelRec modelRec)
    {
        // model flag marking models written by the UML designer
        return (modelRec.getFlags() & 0x800) != 0;
    }

    private String getTypeName(int modelTypeNum)
    {
        // The type number is resolved to a name through the method instance of the current source
        // reader, which is used only for the warning text.
        return getCurrentSourceReader().getMethodInstance().getIModelMethod().getModelTypeName(modelTypeNum);
    }
}
