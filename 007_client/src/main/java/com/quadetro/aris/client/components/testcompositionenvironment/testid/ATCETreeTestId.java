package com.quadetro.aris.client.components.testcompositionenvironment.testid;

import com.quadetro.framework.testframework.TreeID;

/**
 * ID class is used by the test framework to identify elements in the UI.
 */
public class ATCETreeTestId extends TreeID
{
  /** 
   * Test composition environment tree.
   */
  public static final ATCETreeTestId TCE_TEST_TREE = new ATCETreeTestId("ATCETreeTestId.TCE_TEST_TREE");
  
  /**
   * The id string follows the same "ClassName.CONSTANT" pattern as the other test id classes.
   */
  public ATCETreeTestId(String id)
  {
    super(id);
  }
}
