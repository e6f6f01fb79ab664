package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

/**
 * Use case IDs for web change management, numbered consecutively from 8001 to 8015. Each Javadoc
 * gives the expected parameters and the return type. The base IDs come in through IUsecaseBaseIDs,
 * so a new constant added here should take a value not already used in this interface.
 */
public interface IUseCaseIDs extends IUsecaseBaseIDs {
   /**
    * Get attributes of an object.
    * Parameters: OBJDEF OID of object
    * Return: SOAPAttribute[]
    */
   int UCID_GETATTRIBUTES_OBJDEF = 8001;
   /**
    * Get attributes of a model.
    * Parameters: MODEL OID of object
    * Return: SOAPAttribute[]
    */
   int UCID_GETATTRIBUTES_MODEL = 8002;
   /**
    * Get attributes of an object occurrence
    * Parameters: OBJOCC OID of object
    * Return: SOAPAttribute[]
    */
   int UCID_GETATTRIBUTES_OBJOCC = 8003;
   /**
    * Get attributes of object.
    * Parameters: GUID of object
    * Return: Attribute[]
    */
   int UCID_GETATTRIBUTES_OBJDEF_PD = 8004;
   /**
    * Get attributes of object.
    * Parameters: GUID of object
    * Return: Attribute[]
    */
   int UCID_GETATTRIBUTES_MODEL_PD = 8005;
   /**
    * Get attributes of object occurrence, model attributes, object definition
    * attributes and occurrence attributes
    * Parameters: GUID of occurrence
    * Return: Attribute[]
    */
   int UCID_GETATTRIBUTES_OBJOCC_PD = 8006;

   /**
    * Delete model attribute lock
    */
   int UCID_MODEL_ATTRIBUTE_DELETE_LOCK = 8007;
   /**
    * Delete ObjDef attribute lock
    */
   int UCID_OBJDEF_ATTRIBUTE_DELETE_LOCK = 8008;

   /**
    * Get attributes of an object.
    * Parameters: GUID_OBJDEF of object
    * Return: SOAPAttribute[]
    */
   int UCID_GETATTRIBUTES_OBJDEF_GUID = 8009;
   /**
    * Get attributes of a model.
    * Parameters: GUID_MODEL of object
    * Return: SOAPAttribute[]
    */
   int UCID_GETATTRIBUTES_MODEL_GUID = 8010;
   /**
    * return information about a specific user (DN, EMail etc.).
    */
   int UCID_GET_USER_INFO = 8011;

   /**
    * get records for MODEL/OBJDEF/OBJOCC CM Items.
    * param list OID's, level.
    */
   int UCID_MODEL_CHANGEMANAGEMENT_ITEMS = 8012;
   /**
    * get records for MODEL/OBJDEF  TASK Items.
    * param list OID's, level.
    */
   int UCID_OBJDEF_CHANGEMANAGEMENT_ITEMS = 8013;
   /**
    * get records for MODEL CM TASK Items.
    * param list OID's, level.
    */
   int UCID_MODEL_TASK_ITEMS = 8014;
   /**
    * return CM items for a set of objects.
    */
   int UCID_OBJDEF_TASK_ITEMS = 8015;
}
