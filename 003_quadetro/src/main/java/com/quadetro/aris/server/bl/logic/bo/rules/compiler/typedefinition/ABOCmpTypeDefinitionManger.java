package com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager;
import com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager;

/**
 * Object type compiler
 * Resolve match of ARIS object to a dom element
 */

public class ABOCmpTypeDefinitionManger extends ABOCmpSectionManager
{
    public ABOCmpTypeDefinitionManger(Long aSessionId)
    {
        super(aSessionId);
        // The name manager works on this section's rules, mapping and output. compile() only calls
        // build() on it, so all work of this section happens at compile time.
        m_NameManager = new ABORulesNameManager(this.getRules(), this.getMapping(), this.getOut());
    }


    /**
     * This method is intentionally empty, 
     * since it is used in compile stage
     * 
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#compileDuringRun()
     */
    public void compileDuringRun() throws ABOException
    {
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#compile()
     */
    public void compile() throws ABOException
    {
        // run() passes nodes through unchanged and writeToFile writes nothing, so this build is
        // the section's only effect.
        m_NameManager.build();
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#destroy()
     */
    public void destroy()
    {
      super.destroy();
      m_NameManager.destroy(); 
    }           
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#run(com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode[])
     */
    public IBOGraphNode[] run(IBOGraphNode[] anActiveNodes) throws ABOException
    {
        //return nodes as received
        return anActiveNodes;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#writeToFile(com.quadetro.aris.server.bl.logic.bo.utils.ABOExportFilesManager, com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode[])
     */
    public void writeToFile(ABOExportFilesManager aManager, IBOGraphNode[] anActiveNodes)
        throws ABOException
    {
    }

    /**
     * Used to hold on name related stuff,  no method info is required here.
     */
    private ABORulesNameManager m_NameManager;
    
    public void reset()
    {
        //intentionall empty ,dummy
    }    
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#getRangePrecentageOfProgress()
     */
    public int getRangePrecentageOfProgress()
    {
        // No share of the progress range, since run does no work.
        return 0;
    }

    public String getMessage()
    {
        //no message for this section
        return (null);
    }

    /**
     * Assigned only in the constructor. destroy() calls destroy() on it but does not clear the
     * field.
     */
    public ABORulesNameManager getNameManager()
    {
        return m_NameManager;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABOCmpSectionManager#getPostFix()
     */
    public String getPostFix()
    {
        //not relevant
        return "";
    }
}
