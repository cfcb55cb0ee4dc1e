// Stand-in for Play services ads' initialization status, under the name the pixel-by-number screen
// uses.
package startup;

/**
 * Empty here, unlike InitializationStatus, which offers an adapter status map.
 */
public interface InitStatus {
}
