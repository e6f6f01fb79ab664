/*
 * Plain holder for a script's input and output parameter lists, as produced by the helper's
 * parseString. The lists are stored and returned as the same objects, not copied.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import java.util.List;

public class AGERVScriptParametersHolder
{
  
  private List<String> m_inputParameters;
  private List<String> m_outputParameters;
  
  /**
   * Leaves both lists null until the setters are called.
   */
  public AGERVScriptParametersHolder()
  {
    super();
  }
  
  public AGERVScriptParametersHolder(List<String> inputParameters_p, List<String> outputParameters_p)
  {
    super();
    m_inputParameters = inputParameters_p;
    m_outputParameters = outputParameters_p;
  }

  public List<String> getInputParameters()
  {
    return m_inputParameters;
  }

  public void setInputParameters(List<String> inputParameters_p)
  {
    m_inputParameters = inputParameters_p;
  }

  public List<String> getOutputParameters()
  {
    return m_outputParameters;
  }

  public void setOutputParameters(List<String> outputParameters_p)
  {
    m_outputParameters = outputParameters_p;
  }
  
}
