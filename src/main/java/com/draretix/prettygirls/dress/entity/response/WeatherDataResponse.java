/*
 * Pairs a City with its Weather. Both fields carry @SerializedName with keys equal to their names,
 * so renaming a field still keeps the JSON keys city and weather.
 */
package com.draretix.prettygirls.dress.entity.response;

import com.google.gson.annotations.SerializedName;
import com.draretix.prettygirls.dress.entity.City;
import com.draretix.prettygirls.dress.entity.Weather;

public class WeatherDataResponse {

    @SerializedName("city")
    private City city;
    @SerializedName("weather")
    private Weather weather;

    public City getCity() {
        return city;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

}
