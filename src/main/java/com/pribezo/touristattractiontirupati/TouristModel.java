package com.pribezo.touristattractiontirupati;

/**
 * One row of the place list: name, state, distance from Tirupati in km and the Places _id.
 */
public class TouristModel {
	private int id;
	private String place;
	private String state;
	private int distance;

	/**
	 * The id comes last, after distance; both are int, so swapping them still compiles.
	 */
	public TouristModel(String place, String state, int distance, int id) {
		this.place = place;
		this.state = state;
		this.distance = distance;
		this.id = id;
	}

	public String getPlace() {
		return place;
	}

	public String getState() {
		return state;
	}

	public int getDistance() {
		return distance;
	}

	public int getId() {
		return id;
	}
}
