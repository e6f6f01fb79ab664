/*
 * Wraps one sysconfig exception so it can be passed by reference through CORBA streams, with all
 * marshalling handed to the helper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class UserSymbolExistsInTemplateOrFilterExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public UserSymbolExistsInTemplateOrFilterException value;

    public UserSymbolExistsInTemplateOrFilterExceptionHolder()
    {
    }

    public UserSymbolExistsInTemplateOrFilterExceptionHolder(UserSymbolExistsInTemplateOrFilterException initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
        value = UserSymbolExistsInTemplateOrFilterExceptionHelper.read(stream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
        // This works even while value is null, because the helper writes only the id and never
        // touches the value.
        UserSymbolExistsInTemplateOrFilterExceptionHelper.write(stream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return UserSymbolExistsInTemplateOrFilterExceptionHelper.type();
    }
}
