package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;

/**
 * Implementation of IEISystemSearchValues.
 * 
 * 
 */
public class AEISystemSearchValues implements IEISystemSearchValues
{
  /**
   * Both fields are set once. The unique value can be null only when passed in through the public
   * IUniqueAttrVal constructor.
   */
  private final String m_nameAttrVal;
  private final IUniqueAttrVal m_uniqueAttrVal;

  /**
   * Creates a new AEISystemSearchValues instance with a given name attribute value, unique attribute value tuple.
   * 
   * @param nameAttrValue
   *          the name attribute value
   * @param uniqueAttrValue
   *          the unique attribute value
   */
  public AEISystemSearchValues(final String nameAttrValue, final String uniqueAttrValue)
  {
    // Goes through a temporary instance because this(...) must be the first statement. The private
    // constructor copies that instance's two values.
    this(createSearchValues(nameAttrValue, uniqueAttrValue));
  }

  private AEISystemSearchValues(final IEISystemSearchValues searchValues)
  {
    this(searchValues.getNameValue(), searchValues.getUniqueVal());
  }

  /**
   * Creates a IEISystemSearchValues instance with a given name attribute value, unique attribute value tuple.
   * 
   * @param nameValue
   *          the name attribute value
   * @param uniqueVal
   *          the unique attribute value
   */
  public AEISystemSearchValues(final String nameValue, final IUniqueAttrVal uniqueVal)
  {
    // No null checks: either value is stored as given.
    this.m_nameAttrVal = nameValue;
    this.m_uniqueAttrVal = uniqueVal;
  }

  private static IEISystemSearchValues createSearchValues(final String nameAttrValue, final String uniqueAttrValue)
  {
    final IUniqueAttrVal unique = AUniqueAttrValHelper.getUniqueAttrValue(uniqueAttrValue);
    // If the helper cannot resolve the string, it is wrapped in a plain AUniqueAttrVal, so this
    // path never stores a null unique value.
    return new AEISystemSearchValues(nameAttrValue, null != unique ? unique : new AUniqueAttrVal(uniqueAttrValue));
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues#getNameValue()
   */
  @Override
  public String getNameValue()
  {
    return this.m_nameAttrVal;
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues#getUniqueVal()
   */
  @Override
  public IUniqueAttrVal getUniqueVal()
  {
    return this.m_uniqueAttrVal;
  }
}
