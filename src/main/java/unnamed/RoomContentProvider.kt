/*
 * Declares an empty class with no state, members or behavior.
 */
package unnamed

/**
 * Only the implicit no-argument constructor exists.
 */
class RoomContentProvider {
}
