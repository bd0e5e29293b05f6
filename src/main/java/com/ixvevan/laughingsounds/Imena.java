/*
 * Holds the sound display names in list order: index k names raw resource sound(k+1) and
 * image(k+1), and the private constructor prevents instances.
 */
package com.ixvevan.laughingsounds;

public class Imena {
private Imena () {}

public static final String [] ImenaZvukova={
	"Ace Ventura",
	"Baby Giggles",
	"Beavis & Butthead Laugh",
	"Bill Clinton Can't Stop Laughing",
	"Connerys Laugh",
	"Crowd Laughing 1",
	"Crowd Laughing 2",
	"Crowd Laughing 3",
	"Crowd Laughing 4",
	"Crowd Laughing 5",
	"Crowd Laughing 6",
	"Crowd Laughing 7",
	"Elmer Fudd",
	"Female Laugh 1",
	"Female Laugh 2",
	"Great Laugh",
	"High Pitch Girl Laugh",
	"Hysterical",
	"Krusty Laugh",
	"Laughing Babies",
	"Little Sara Laughs",
	"Scooby-Doo Laugh",
	"Silly laugh",
	"So funny",
	"Tiny funny Laugh",
	"Woman Giggling",
  };

			
}
