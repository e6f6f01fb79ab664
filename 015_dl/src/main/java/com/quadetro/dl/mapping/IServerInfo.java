package com.quadetro.dl.mapping;

/**
 * Interface for value object containing server specific properties of mapping
 * specific properties and the database info.
 */
public interface IServerInfo
{
  
  /**
   * Gets the name of the server database instance.
   * <p>
   * If the request URL points to database instance specific servlet, then of
   * course the name may be employed to access the correct database.
   * </p>
   * 
   * @return The database instance name.
   */
  String getName();
  
  /**
   * @return The name of the mapping.
   */
  String getMapping();
  
  /**
   * @return The URL to access the database instance.
   */
  String getURL();
  
  /**
   * @return The administration user password.
   */
  String getAdminPwd();
  
  /**
   * @return The catalog user password.
   */
  String getCatPwd();
  
  /**
   * @return The size of the pool with dedicated access to the database
   *         instance.
   */
  int getPoolSizeDedicated();
  
  /**
   * @return The size of the pool with access shared among the database
   *         instances of the server.
   */
  int getPoolSizeShared();  
  
  /**
   * Get a user defined extra property.
   * 
   * @param paramName
   *          The name of the extra property. Must not be <code>null</code>.
   * @return The value of the property or <code>null</code> if it does not
   *         exist. The return value also is <code>null</code> if
   *         <code>paramName</code> is null.
   */  
  String getExtraParam(String paramName);
}
