/*
 * Holds a point as longitude then latitude, in constructor order.
 */
package talvanor.kanonier_v2.model.serverModel

class CoordinatesDto(val longitude: Double, val latitude: Double)
