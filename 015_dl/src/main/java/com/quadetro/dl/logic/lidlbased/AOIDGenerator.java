package com.quadetro.dl.logic.lidlbased;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLDatabase;
import com.quadetro.dl.logic.IOIDGenerator;

import java.util.Map;

/**
 * The <code>AOIDGenerator</code> class acts as a wrapper for the {@link IDLOID} 
 * generator feature, see {@link ILIDLDatabase#generateOID(int, short)}. 
 */
public class AOIDGenerator implements IOIDGenerator {

  private ILIDLDatabase m_lidlDatabase;

  public AOIDGenerator(ILIDLDatabase lidlDatabase) {
    m_lidlDatabase = lidlDatabase;
  }
  
  /**
   * @throws DLException
   *           In case an LIDL exception occurs
   */
  public IDLOID createNewOID(int objTypeId, short storeId)
      throws DLException {
    // Every LIDL failure is rethrown as DLException code 17, keeping the original message and
    // cause.
    try {
      return m_lidlDatabase.generateOID(objTypeId, storeId);
    } catch (ALIDLException e) {
      throw new DLException(
          17,
          e.getMessage(), e);
    }
  }

  @Override
  public void close() {
  }

  @Override
  public Map<String, String> backup() throws DLException {
    // No generator state is kept here, so backup returns null and restore ignores its argument.
    // Callers must accept a null map.
    return null;
  }
  
  @Override
  public void restore(Map<String, String> state) throws DLException{
  }
}
