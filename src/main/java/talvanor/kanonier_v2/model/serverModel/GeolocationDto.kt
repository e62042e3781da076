/*
 * A located reading with accuracy, type, date text and coordinates, compared by value.
 */
package talvanor.kanonier_v2.model.serverModel

data class GeolocationDto(
    val accuracy: Float,
    val type: String,
    val date: String,
    val coordinates: CoordinatesDto
)
