/*
 * Tie form of the TransformationValues skeleton: it holds a TransformationValuesOperations
 * delegate instead of requiring the implementation to extend the skeleton. The interface has no
 * operations, so no calls are forwarded. It only keeps the delegate, which can be replaced, and an
 * optional POA that overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.solar;

@SuppressWarnings("all")
public class TransformationValuesPOATie extends TransformationValuesPOA
{
  private TransformationValuesOperations _ob_delegate_;

  /**
   * Null unless the two-argument constructor was used; `_default_POA` then falls back to the
   * superclass.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  public TransformationValuesPOATie (TransformationValuesOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public TransformationValuesPOATie (TransformationValuesOperations delegate, org.omg.PortableServer.POA _ob_poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = _ob_poa;
  }
  public TransformationValuesOperations _delegate ()
  {
    return _ob_delegate_;
  }
  /**
   * Replaces the delegate returned by the getter from then on.
   */
  public void _delegate (TransformationValuesOperations delegate)
  {
    _ob_delegate_ = delegate;
  }
  public org.omg.PortableServer.POA _default_POA ()
  {
    // A POA given at construction takes precedence over the inherited default.
    if (_ob_poa_ != null)
      return _ob_poa_;
    else
      return super._default_POA ();
  }

} // class TransformationValuesPOATie
