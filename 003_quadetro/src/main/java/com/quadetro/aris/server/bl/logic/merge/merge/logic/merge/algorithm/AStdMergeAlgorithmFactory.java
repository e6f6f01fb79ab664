/*
 * Builds the merge algorithm for each content kind, giving every one the same data access and
 * state held by AAlgorithmFactory. Most constructors also receive this factory itself. The initial
 * and clean-up algorithms do not, and they take their arguments in the order data access, working
 * set, state. The two variant kinds get an AEmptyAlgorithm through createEmptyAlgorithm instead of
 * a merge class of their own. Subclasses can replace any create method, including
 * createEmptyAlgorithm.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ADataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AEmptyAlgorithm;

public class AStdMergeAlgorithmFactory extends AAlgorithmFactory
{
  /**
   * The target database information is kept as a protected field for subclasses; none of the
   * algorithms created in this class receives it.
   */
  protected IDatabaseInformation    m_tgtDatabaseInformation;

  public AStdMergeAlgorithmFactory( IState state, ISourceReaderFactory sourceReaderFactory, ITargetReaderFactory targetReaderFactory, ITargetWriterFactory targetWriterFactory, IDatabaseInformation tgtDatabaseInformation )
  {
    // The three reader and writer factories are bundled into one ADataAccessFactory, and the call
    // then delegates to the other constructor.
    this( new ADataAccessFactory( sourceReaderFactory, targetReaderFactory, targetWriterFactory ), state, tgtDatabaseInformation );
  }

  public AStdMergeAlgorithmFactory( IDataAccessFactory dataAccessFactory, IState state, IDatabaseInformation tgtDatabaseInformation )
  {
    super( dataAccessFactory, state );

    m_tgtDatabaseInformation = tgtDatabaseInformation;
  }

  public IAlgorithm createInitalAlgorithm( IWorkingSet workingSet )
  {
    // Unlike most algorithms here, the initial algorithm gets no factory, so it is given no
    // reference to this factory.
    return new AMergeInitialAlgorithm( getDataAccess(), workingSet, getState() );
  }

  public IAlgorithm createPostProcessingAlgorithm( IWorkingSet workingSet )
  {
    // The post-processing algorithm gets the factory but uses the working-set-before-state
    // argument order, like the initial and clean-up algorithms.
    return new AMergePostProcessingAlgorithm( this, getDataAccess(), workingSet, getState() );
  }

  public IAlgorithm createGroupAlgorithm( IWorkingSet workingSet )
  {
    // From here on, the merge algorithms share the constructor order factory, data access, state,
    // working set.
    return new AMergeGroupAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createAssignmentAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeAssignmentAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createBusinessCaseAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeBusinessCaseAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createComDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeComDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createCleanUpAlgorithm( IWorkingSet workingSet )
  {
    // The clean-up algorithm, like the initial one, is built without a factory reference.
    return new AMergeCleanUpAlgorithm( getDataAccess(), workingSet, getState() );
  }

  public IAlgorithm createCxnDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeCxnDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createFontStyleSheetAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeFontStyleSheetAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createLanguageAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeLanguageAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createModelAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeModelAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createObjDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeObjDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createRelationDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeRelationDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createTextDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeTextDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createUserAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeUserAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createUserGroupAlgorithm( IWorkingSet workingSet )
  {
    // AMergeUserGroupAlgorithm receives this factory as its IAlgorithmFactory and passes it on to
    // AMergeBaseAlgorithm.
    return new AMergeUserGroupAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createModelVariantAlgorithm( IWorkingSet workingSet )
  {
    // Model variants have no dedicated merge class here and go through the empty algorithm.
    return createEmptyAlgorithm( workingSet );
  }

  public IAlgorithm createObjDefVariantAlgorithm( IWorkingSet workingSet )
  {
    // Object definition variants are handled the same way as model variants.
    return createEmptyAlgorithm( workingSet );
  }

  public IAlgorithm createMissingUMLObjDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeMissingUMLObjDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createBorderAssignmentAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeBorderAssignmentAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  public IAlgorithm createBorderCxnDefAlgorithm( IWorkingSet workingSet )
  {
    return new AMergeBorderCxnDefAlgorithm( this, getDataAccess(), getState(), workingSet );
  }

  @Override
  public IAlgorithm createLDAPSettingsAlgorithm( IWorkingSet workingSet )
  {
    // Marked @Override, so AAlgorithmFactory declares this method for LDAP settings, just as it
    // does for prefixes below.
    return new AMergeLDAPSettingsAlgorithm( this, getDataAccess(), getState(), workingSet );
  }
  
  @Override
  public IAlgorithm createPrefixAlgorithm( IWorkingSet workingSet )
  {
    // Its return value is what the prefix sub-merge in startSubAlgorithm of
    // AMergeUserGroupAlgorithm would be expected to run for prefix records.
    return new AMergePrefixAlgorithm( this, getDataAccess(), getState(), workingSet );
  }
  
  protected IAlgorithm createEmptyAlgorithm( IWorkingSet workingSet )
  {
    // Unlike the other algorithms, the empty algorithm also receives the data access factory, in
    // addition to the data access object built from it.
    return new AEmptyAlgorithm( this, getDataAccessFactory(), getDataAccess(), getState(), workingSet );
  }
}
