/*
 * Holds one flight segment of an order, read from JSON by Gson and passed between Android
 * components as a Parcelable or a Serializable. writeToParcel writes a subset of the fields in a
 * fixed order, and CREATOR reads them back in that same order, so the two must always change
 * together. Fields left out of the parcel come back null after unparcelling, while Java
 * serialization carries every instance field.
 */
package com.pelrolio.android.business.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderFlightModel implements Parcelable, Serializable {

	@Expose
	@SerializedName("AirlineCode")
	/** 航空公司 */
	public String airLineCode;
	@Expose
	@SerializedName("AirLineName")
	public String airLineName;

	@Expose
	@SerializedName("ArriveAirportBuilding")
	public String arriveAirportBuilding;

	@Expose
	@SerializedName("DepartAirportBuilding")
	public String departAirportBuilding;

	@Expose
	@SerializedName("ClassName")
	public String className;

	@Expose
	@SerializedName("Sequence")
	/** 航段序号 */
	public int sequence;

	@Expose
	@SerializedName("Flight")
	/** 航班号 */
	public String flight;

	@Expose
	@SerializedName("DCityName")
	/** 起飞城市名 */
	public String dCityName;

	@Expose
	@SerializedName("DPortName")
	/** 起飞机场名 */
	public String dPortName;

	@Expose
	@SerializedName("ACityName")
	/** 到达城市名 */
	public String aCityName;

	@Expose
	@SerializedName("APortName")
	/** 到达机场名 */
	public String aPortName;

	/**
	 * price, oilFee and tax are floats and cross the parcel through writeFloat and readFloat, so
	 * large or fractional amounts may round.
	 */
	@Expose
	@SerializedName("Price")
	/** 机票价格 */
	public float price;

	@Expose
	@SerializedName("Class")
	/** 机层 */
	public String flightClass;

	@Expose
	@SerializedName("SubClass")
	/** 舱位 */
	public String subClass;

	@Expose
	@SerializedName("PriceRate")
	/** 折扣 */
	public String priceRate;

	@Expose
	@SerializedName("OilFee")
	/** 燃油费 */
	public float oilFee;

	@Expose
	@SerializedName("Tax")
	/** 机建费 */
	public float tax;

	@Expose
	@SerializedName("Refund")
	/** 退票费 */
	public String refund;

	@Expose
	@SerializedName("CDate")
	public String cDate;

	@Expose
	@SerializedName("TakeOffTimeStr")
	/** 起飞时间 */
	public String takeOffTime;

	@Expose
	@SerializedName("ArrivalTimeeStr")
	/** 到达时间 */
	public String arriveTime;

	@Expose
	@SerializedName("Transfer")
	/** 转机 */
	public String transfer;

	@Expose
	@SerializedName("RCofDays")
	/** 提前时间 */
	public String rCofDays;

	@Expose
	@SerializedName("RCofDaysRemark")
	public String rCofDaysRemark;

	@Expose
	@SerializedName("RCofDaysCode")
	public String rCofDaysCode;

	@Expose
	@SerializedName("RCofRate")
	/** 比例 */
	public String rCofRate;

	@Expose
	@SerializedName("RCofRateRemark")
	public String rCofRateRemark;

	@Expose
	@SerializedName("RCofRateCode")
	public String rCofRateCode;

	@Expose
	@SerializedName("RCofPrice")
	/** 固定费 */
	public String rCofPrice;

	@Expose
	@SerializedName("RCofPriceRemark")
	public String rCofPriceRemark;

	@Expose
	@SerializedName("RCofPriceCode")
	public String rCofPriceCode;

	@Expose
	@SerializedName("ADTK")
	/** 时间差 */
	public String adtk;

	/**
	 * A Parcel stores no field names, so values come back purely by position. Swapping two reads
	 * of the same type silently swaps their values, and a type mismatch misreads every value after
	 * it.
	 */
	public static final Parcelable.Creator<OrderFlightModel> CREATOR = new Parcelable.Creator<OrderFlightModel>() {
		@Override
		public OrderFlightModel createFromParcel(Parcel source) {
			// Starts from a fresh object, so each field not read below stays null: airLineCode,
			// airLineName, flightClass, dPortName, aPortName, takeOffTime, arriveTime, adtk and
			// the three Remark strings.
			OrderFlightModel of = new OrderFlightModel();
			of.sequence = source.readInt();
			of.flight = source.readString();
			of.dCityName = source.readString();
			of.aCityName = source.readString();
			of.price = source.readFloat();
			of.subClass = source.readString();
			of.oilFee = source.readFloat();
			of.tax = source.readFloat();
			of.refund = source.readString();
			of.cDate = source.readString();
			of.transfer = source.readString();
			of.priceRate = source.readString();
			of.rCofDays = source.readString();
			of.rCofPrice = source.readString();
			of.rCofRate = source.readString();
			of.rCofDaysCode = source.readString();
			of.rCofPriceCode = source.readString();
			of.rCofRateCode = source.readString();
			of.departAirportBuilding = source.readString();
			of.arriveAirportBuilding = source.readString();
			of.className = source.readString();
			
			return of;
		}

		@Override
		public OrderFlightModel[] newArray(int size) {
			return null;
		}
	};

	/**
	 * Returns 0 because only primitives and strings are written, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here, from sequence first to className last, is the layout createFromParcel reads.
	 * flags is not used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(sequence);
		dest.writeString(flight);
		dest.writeString(dCityName);
		dest.writeString(aCityName);
		// Floats sit between strings, so moving one shifts the layout the reader expects.
		dest.writeFloat(price);
		dest.writeString(subClass);
		dest.writeFloat(oilFee);
		dest.writeFloat(tax);
		dest.writeString(refund);
		dest.writeString(cDate);
		dest.writeString(transfer);
		dest.writeString(priceRate);
		dest.writeString(rCofDays);
		dest.writeString(rCofPrice);
		dest.writeString(rCofRate);
		dest.writeString(rCofDaysCode);
		dest.writeString(rCofPriceCode);
		dest.writeString(rCofRateCode);
		// Any new field must be added at the same position here and in createFromParcel.
		dest.writeString(departAirportBuilding);
		dest.writeString(arriveAirportBuilding);
		dest.writeString(className);
	}

}
