/*
 * Marker interface with no methods, used as SessionAdapter's listener type.
 */
package listener

interface SessionListener
