/*
 * Joins NodeCursor and EdgeCursor so one cursor type can serve both the node list and the edge
 * list.
 */
package y.base;

interface GraphObjectCursor extends NodeCursor, EdgeCursor
{
}
