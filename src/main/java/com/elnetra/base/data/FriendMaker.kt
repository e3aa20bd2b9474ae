/*
 * Pairs a friend's userId, name, avt and coordinates with a Google Maps Marker, all mutable.
 */
package com.elnetra.base.data

import com.google.android.gms.maps.model.Marker

class FriendMaker(
    var userId: String,
    var name: String,
    var avt: String,
    var lat: Double,
    var lng: Double,
    var maker: Marker
)
