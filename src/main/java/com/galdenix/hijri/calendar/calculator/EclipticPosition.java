package com.galdenix.hijri.calendar.calculator;

public class EclipticPosition {

	
	
	
	
	
static double getMiniSunLongitude(double T) {
	
	
	// Low accuracy effemeris
	// Fundamental arguments
	// Mean Anomaly M and
	// Mean Longitude L

	double M =(2*Math.PI)* APC_Math.Frac(.993133 +99.997361*T);
	// DL is in arcseconds. Dividing it by 1296000, the arcseconds in a full circle, turns it into
	// revolutions before it joins the mean longitude below.
	double DL=6893*Math.sin(M)+72*Math.sin(2*M)+6191.2*T;
	
	double L= (2*Math.PI)
			 * APC_Math.Frac(0.7859453 + M /(2 * Math.PI) 
			 + DL/1296000);
	
	return L;
}
	
/**
 * Index 0 holds the ecliptic longitude and index 1 the ecliptic latitude, both in radians.
 */
static double[] getMiniMoon(double T)
	
	{ 
		// Low accuracy effemeris
		
		double MiniMoonPosition[]=new double[2];
		// Arcseconds per radian
		double Arcs = 206264.80624709636;
		// Mean Longitude L_0 ,
		// Mean Longitude of the Sun L
		// Mean Anomaly M_0 and M,
		// Mean Elongation D and
		// Argument of Latitude F
		
		double L_0 = APC_Math.Frac(.606433 + 1336.855225 * T);
		
		double l = (2 * Math.PI) 
						* APC_Math.Frac(.374897 + 1325.552410 * T);
		
		double ls = (2 * Math.PI) 
						* APC_Math.Frac(.993133 + 99.997361 * T);
		
		double D = (2 * Math.PI)
			 * APC_Math.Frac(.827361 + 1236.853086 * T);
		
		double F = (2 * Math.PI) 
			 * APC_Math.Frac(.259086 + 1342.227825 * T);
		
		// Periodic terms for the longitude
		double DL = (22640 * Math.sin(l)
						 -  4586 * Math.sin(l - 2 * D) 
						 +  2370 * Math.sin(2 * D)
						 +  769 * Math.sin(2 * l) 
						 -  668 * Math.sin(ls)
						 -  412 * Math.sin(2 * F)
						 -  212 * Math.sin(2 * l - 2 * D)
						 -  206 * Math.sin(l + ls - 2 * D)
						 +  192 * Math.sin(2 * D + l) 
						 -  165 * Math.sin(ls - 2 * D)
						 -  125 * Math.sin(D)
						 -  110 * Math.sin(l + ls)
						 +  148 * Math.sin(l - ls) 
						 -  55 * Math.sin(2 * F - 2 * D));
		
		
		
		// S adds back 412·sin(2F), which cancels that term of DL, and adds a solar term.
		double S = F + (DL + 412 * Math.sin(2 * F) + 541 * Math.sin(ls))
						/ Arcs;
		
		double h = F - 2 * D;
		double N = -526 * Math.sin(h) 
							+   44 * Math.sin(l + h) 
							-   31 * Math.sin(-l + h) 
							-   23 * Math.sin(ls + h)
							+   11 * Math.sin(-ls + h) 
							-   25 * Math.sin(-2 * l + F) 
							+   21 * Math.sin(-l + F);
		
		// L_0 is kept in revolutions rather than radians, so DL / 1296000 is added in the same
		// unit.
		MiniMoonPosition[0]=(2 * Math.PI) 
									* APC_Math.Frac(L_0+DL / 1296000);
		// Dividing by Arcs turns arcseconds into radians.
		MiniMoonPosition[1] =   (18520
				*Math.sin(S)
						+ N)/Arcs;
		
		return MiniMoonPosition;
		
		}
}
