package com.quadetro.aris.cltech.common.corba.errorcommon;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public class IErrorCommonAdapter extends AAdapter implements IErrorCommonBI {

  /**
   * Constructor for IErrorCommonAdapter
   * 
   * @param delegatee Zugrundeliegendes COR-Stub
   */
  public IErrorCommonAdapter(IErrorCommon delegatee) {
    super(delegatee);
  } // constructor

  /**
   * Returns the COR of this AAdapter.
   * 
   * @return the COR
   */
  private IErrorCommon _stub() {
    
    // The cast holds because the constructor accepts only an IErrorCommon as delegatee and hands
    // it to the base class.
    return(IErrorCommon)_getStub();
  } // _stub
  
} // class IErrorCommonAdapter
